/*
 * Stack-style contract: peek and push Op entries, pop top or by tag.
 */
package com.elvitor.framework.backstack;

public interface BackOpController {
	public Op peek();	
	
	public void push(Op pushOp);
	
	public Op pop();
	
	public Op pop(String tag);
}
