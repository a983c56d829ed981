package com.example.admin.caipiao33.views.loadmore;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls the LoadMoreListener when a bound list shows its last row, once per page: when scrolled
 * there, or when a layout (reported with dy 0) leaves it in view, as on a page that fits the screen.
 * loadMoreComplete allows the next call, loadMoreFail allows the failed one again, loadMoreEnd stops
 * them until the list is bound again.
 */
public class LoadMoreHelper {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private LoadMoreListener listener;
    private boolean loading;
    private boolean end;

    public LoadMoreHelper(Context context) {
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    public void setBindingRecyclerView(RecyclerView recyclerView, final RecyclerView.Adapter adapter) {
        loading = false;
        end = false;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                int count = adapter.getItemCount();
                if (dy >= 0 && !loading && !end && listener != null && count > 0
                        && manager.findLastVisibleItemPosition() >= count - 1) {
                    loading = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    public void loadMoreComplete() {
        loading = false;
        end = false;
    }

    /** A failed page: the next call may come again, to retry it; an ended list stays ended. */
    public void loadMoreFail() {
        loading = false;
    }

    public void loadMoreEnd() {
        loading = false;
        end = true;
    }
}
