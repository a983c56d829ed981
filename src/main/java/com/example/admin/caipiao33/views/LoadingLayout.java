package com.example.admin.caipiao33.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.example.admin.caipiao33.R;

/**
 * Wraps a screen's content and shows one of three states: loading (the state it starts in), the
 * content, or an error with a reload button that calls the OnReloadingListener.
 */
public class LoadingLayout extends FrameLayout {

    public interface OnReloadingListener {
        void onReload(View v);
    }

    private View loadingView;
    private View errorView;
    private OnReloadingListener listener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        loadingView = inflater.inflate(R.layout.layout_loading, this, false);
        errorView = inflater.inflate(R.layout.layout_loading_error, this, false);
        addView(loadingView);
        addView(errorView);
        errorView.findViewById(R.id.loading_reload_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                if (listener != null) listener.onReload(v);
            }
        });
        showLoading();
    }

    public void setOnReloadingListener(OnReloadingListener listener) {
        this.listener = listener;
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(null);
    }

    public void showError() {
        show(errorView);
    }

    /** Shows only the given state view, or only the content children when it is null. */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == errorView;
            child.setVisibility((state == null ? !isState : child == state) ? VISIBLE : GONE);
        }
    }
}
