package com.elvitor.framework.backstack;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.util.LinkedList;

/**
 * Fragment activity that keeps a stack of back operations. Back (the key or the title bar's back
 * button) performs the top operation; with none left it falls back to the default behaviour.
 */
public class BackOpFragmentActivity extends FragmentActivity implements BackOpController {

	private final LinkedList<Op> mBackOps = new LinkedList<Op>();

	@Override
	public Op peek() {
		return mBackOps.peekLast();
	}

	@Override
	public void push(Op pushOp) {
		if (pushOp != null) {
			mBackOps.addLast(pushOp);
		}
	}

	/**
	 * Returns null when the stack is empty.
	 */
	@Override
	public Op pop() {
		return mBackOps.pollLast();
	}

	/**
	 * Removes and returns the most recently pushed operation with this tag, or null if none has it.
	 */
	@Override
	public Op pop(String tag) {
		for (int i = mBackOps.size() - 1; i >= 0; i--) {
			Op op = mBackOps.get(i);
			if (tag == null ? op.getTag() == null : tag.equals(op.getTag())) {
				return mBackOps.remove(i);
			}
		}
		return null;
	}

	@Override
	public void onBackPressed() {
		Op op = pop();
		if (op != null) {
			op.perform(this);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * The title bar's back button acts as the back key, so subclasses' onBackPressed rules apply.
	 */
	public void clickBackTitleButton() {
		onBackPressed();
	}

	/**
	 * Non-generic form, so AndroidAnnotations 3.x `_` activities implementing HasViews compile
	 * against API 26+, where Activity.findViewById is generic.
	 */
	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}
}
