/*
 * Stacks a SwipeRefreshLayout holding a RecyclerView above a footer text, and turns a pull-down or
 * reaching the end of the list into onRefresh or onLoadMore calls on one listener. A load-more
 * stays locked by isLoadingMore until the owner calls onLoadFinish, which also stops the refresh
 * spinner and hides the footer.
 */
package cn.dalnozo;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.history.R;

/**
 * 下拉刷新、滑到底部加载更多的 RecyclerView; setCancelLoadMore(true) 时不加载更多
 */
public class SwipeRecyclerView extends LinearLayout {

	public interface OnSwipeRecyclerViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private SwipeRefreshLayout mSwipeRefreshLayout;
	private RecyclerView mRecyclerView;
	private TextView mFooter;
	private OnSwipeRecyclerViewListener mListener;
	private boolean cancelLoadMore;
	private boolean isLoadingMore;

	public SwipeRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mSwipeRefreshLayout = new SwipeRefreshLayout(context);
		mRecyclerView = new RecyclerView(context);
		mSwipeRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Height 0 with weight 1 lets the refresh layout fill whatever space the footer leaves.
		addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		mFooter = new TextView(context);
		mFooter.setGravity(Gravity.CENTER);
		mFooter.setText(R.string.load_more_dalnozo);
		mFooter.setVisibility(GONE);
		addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				if (mListener != null) {
					mListener.onRefresh();
				}
			}
		});
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Fires only on a downward scroll (dy > 0) that has reached the bottom, and only
				// when load-more isn't cancelled, no load or refresh is running and a listener is
				// set.
				if (cancelLoadMore || isLoadingMore || mSwipeRefreshLayout.isRefreshing() || mListener == null
						|| dy <= 0 || recyclerView.canScrollVertically(1)) {
					return;
				}
				// Set before calling the listener, so later scroll events don't request the same
				// page again.
				isLoadingMore = true;
				mFooter.setVisibility(VISIBLE);
				mListener.onLoadMore();
			}
		});
	}

	public RecyclerView getRecyclerView() {
		return mRecyclerView;
	}

	public void setCancelLoadMore(boolean cancelLoadMore) {
		this.cancelLoadMore = cancelLoadMore;
	}

	public void setOnSwipeRecyclerViewListener(OnSwipeRecyclerViewListener listener) {
		mListener = listener;
	}

	/**
	 * 显示刷新并加载第一页
	 */
	public void loadData() {
		// Setting refreshing from code doesn't call the refresh listener, so onRefresh is called
		// directly.
		mSwipeRefreshLayout.setRefreshing(true);
		if (mListener != null) {
			mListener.onRefresh();
		}
	}

	/**
	 * 刷新或加载更多结束
	 */
	public void onLoadFinish() {
		mSwipeRefreshLayout.setRefreshing(false);
		isLoadingMore = false;
		mFooter.setVisibility(GONE);
	}
}
