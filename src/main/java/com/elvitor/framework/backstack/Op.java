/*
 * Tagged back-stack operation, performed against a BackOpFragmentActivity when invoked.
 */
package com.elvitor.framework.backstack;

public interface Op {	
	public void perform(final BackOpFragmentActivity activity);
	
	public String getTag();
	
	public void setTag(final String tag);
}
