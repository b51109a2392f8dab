/*
 * Stand-in for TouchListView of the CWAC drag-and-drop library, which no package registry serves.
 * A small working replacement with only what this app uses: a drag that starts on a row's grabber
 * (the view named by the grabber attribute) follows the finger, and on release the row's position
 * and the position under the finger go to the DropListener as (from, to). Its attributes are read
 * through R.styleable.TouchListView; the heights and remove_mode are accepted but not used.
 */
package com.commonsware.cwac.tlv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.briretra.libcommon.R;

public class TouchListView extends ListView {
	public interface DropListener {
		void drop(int from, int to);
	}

	private DropListener dropListener;
	private final int grabberId;
	private final int dragBackground;
	private int dragPos = INVALID_POSITION;
	private View dragView;
	private float downY;

	public TouchListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TouchListView, 0, 0);
		grabberId = a.getResourceId(R.styleable.TouchListView_grabber, -1);
		dragBackground = a.getColor(R.styleable.TouchListView_dragndrop_background, Color.TRANSPARENT);
		a.recycle();
	}

	public void setDropListener(DropListener l) {
		dropListener = l;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN && dropListener != null) {
			int x = (int) ev.getX();
			int y = (int) ev.getY();
			int pos = pointToPosition(x, y);
			if (pos != INVALID_POSITION) {
				View row = getChildAt(pos - getFirstVisiblePosition());
				View grabber = row.findViewById(grabberId);
				if (grabber != null && grabber.getVisibility() == VISIBLE && isOver(row, grabber, x, y)) {
					dragPos = pos;
					dragView = row;
					downY = ev.getY();
					row.setBackgroundColor(dragBackground);
					return true;
				}
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragPos == INVALID_POSITION)
			return super.onTouchEvent(ev);

		int action = ev.getAction();
		if (action == MotionEvent.ACTION_MOVE) {
			dragView.setTranslationY(ev.getY() - downY);
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			int from = dragPos;
			dragView.setTranslationY(0);
			dragView.setBackgroundColor(Color.TRANSPARENT);
			dragPos = INVALID_POSITION;
			dragView = null;
			if (action == MotionEvent.ACTION_UP && getChildCount() > 0) {
				int to = pointToPosition((int) ev.getX(), (int) ev.getY());
				// Released above or below the rows: the first or the last visible row.
				if (to == INVALID_POSITION)
					to = ev.getY() < getChildAt(0).getTop() ? getFirstVisiblePosition() : getLastVisiblePosition();
				dropListener.drop(from, to);
			}
		}
		return true;
	}

	private static boolean isOver(View row, View grabber, int x, int y) {
		int left = row.getLeft();
		int top = row.getTop();
		for (View v = grabber; v != row; v = (View) v.getParent()) {
			left += v.getLeft();
			top += v.getTop();
		}
		return x >= left && x < left + grabber.getWidth() && y >= top && y < top + grabber.getHeight();
	}
}
