/*
 * Shows the favourites saved in the local "collect" table as a list that can be refreshed by
 * swiping. Both refresh and load-more call getData, which reads every row, clears the adapter,
 * refills it and then ends the swipe view's loading state. The inner adapter chooses one of two
 * row layouts for each item. Rows of type "1" whose JSON content has a non-empty picture get the
 * picture layout, and all other rows get the text-only layout. Tapping a row parses its content
 * again and opens the matching detail screen.
 */
package cn.dalnozo;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.admin.caipiao33.application.MyApplication;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.history.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏界面
 * 
 */
public class CollectActivity extends BaseActivity implements SwipeRecyclerView.OnSwipeRecyclerViewListener{

	private SwipeRecyclerView mSwipeRecyclerView;
	private RecyclerView mRecyclerView;
	// 适配器
	private MyOrderAdapter mMyOrderAdapter;
	// 页数
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collect);

		initView();
	}

	private void initView() {
		
		mSwipeRecyclerView = findViewById(R.id.swiperecyclerview);
		mRecyclerView = mSwipeRecyclerView.getRecyclerView();

		mRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication
				.getInstance()));
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// 不自动加载更多
		mSwipeRecyclerView.setCancelLoadMore(true);

		mMyOrderAdapter = new MyOrderAdapter(this);
		mRecyclerView.setAdapter(mMyOrderAdapter);

		// The listener is registered before loadData, so any callback the first load triggers
		// already reaches this activity.
		mSwipeRecyclerView.setOnSwipeRecyclerViewListener(this);
		mSwipeRecyclerView.loadData();

	}

	private void getData() {
		
		// Every row of the collect table is read in one query, with no limit or offset.
		ArrayList<DataBean> mList = LouSQLite.query("collect", "select * from collect", null);
		
		// cleanData sends no change notification, but the notifyDataSetChanged in addData covers
		// both steps. The list is therefore replaced rather than appended to, and an empty query
		// result leaves the list empty.
		mMyOrderAdapter.cleanData();
		mMyOrderAdapter.addData(mList);
		// Ends the swipe view's refresh or load-more state once the adapter has been filled.
		mSwipeRecyclerView.onLoadFinish();
	}
	
	@Override
	public void onRefresh() {
		page = 1;
		getData();
	}

	@Override
	public void onLoadMore() {
		page += 1;
		getData();
	}

	class MyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		private List<DataBean> mList;
		private Context context;
		
		/**
		 * These view-type codes are returned by getItemViewType and compared in onCreateViewHolder
		 * to pick a layout.
		 */
		private final int SPEC = 0;
		private final int NORMAL = 1;

		public MyOrderAdapter(Context context) {
			mList = new ArrayList<DataBean>();
			this.context = context;
		}

		public void cleanData(){
			mList.clear();
		}
		
		public void addData(List<DataBean> mList) {
			this.mList.addAll(mList);
			notifyDataSetChanged();
		}

		@Override
		public int getItemViewType(int position) {

			// Type "1" content is JSON for ToadyListBean.ResultBean. For example, type "1" with
			// pic "" gives NORMAL, and type "2" gives NORMAL without any parsing.
			DataBean mDataBean = mList.get(position);

			if ("1".equals(mDataBean.getType())) { // 今日
				ToadyListBean.ResultBean mResultBean = new Gson().fromJson(
						mDataBean.getContent(), ToadyListBean.ResultBean.class);
				if (mResultBean != null
						&& !StringUtils.isEmpty(mResultBean.getPic())) {
					return SPEC;
				} else
					return NORMAL;
			} else {// 历史
				return NORMAL;
			}
		}
		 
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
				int viewType) {
			
			View mView;
			
			// View.inflate with a null parent leaves the row without layout params, so full width
			// and wrap-content height are set here.
			if(viewType == SPEC){
				mView = View.inflate(context, R.layout.item_today_has_pic,null);
				mView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
				return new SpecViewHolder(mView);
			}else{
				mView = View.inflate(context, R.layout.item_today_no_pic,null);
				mView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
				return new NormalViewHolder(mView);
			}			
		}
		
		@Override
		public void onBindViewHolder(final RecyclerView.ViewHolder holder,
				final int position) {
			final DataBean dataBean = mList.get(position);
			
			// The view type is worked out again here, parsing the JSON a second time. SPEC already
			// means type "1" with a non-empty picture.
			if(getItemViewType(position) == SPEC){
				if ("1".equals(dataBean.getType())) { // 今日
					ToadyListBean.ResultBean mResultBean = new Gson().fromJson(
							dataBean.getContent(), ToadyListBean.ResultBean.class);
					if (mResultBean != null) {
						Glide.with(CollectActivity.this).load(mResultBean.getPic()).
						placeholder(R.mipmap.other_icon).error(R.mipmap.other_icon).into(((SpecViewHolder)holder).iv);
						
						((SpecViewHolder)holder).title.setText(mResultBean.getTitle());
						((SpecViewHolder)holder).content.setText("    " + mResultBean.getDes());
					}
				}
			}else{
				if ("1".equals(dataBean.getType())) { // 今日
					ToadyListBean.ResultBean mResultBean = new Gson().fromJson(
							dataBean.getContent(), ToadyListBean.ResultBean.class);
					if (mResultBean != null) {
						((NormalViewHolder)holder).title.setText(mResultBean.getTitle());
						((NormalViewHolder)holder).content.setText("    " + mResultBean.getDes());
					}
				}else{ // 历史
					// Non-"1" rows hold HistoruOtherBean JSON, and its date string is shown as the
					// row title.
					HistoruOtherBean mHistoruOtherBean = new Gson().fromJson(
							dataBean.getContent(), HistoruOtherBean.class);
					if (mHistoruOtherBean != null) {
						((NormalViewHolder)holder).title.setText(mHistoruOtherBean.getDateString());
						((NormalViewHolder)holder).content.setText("    " + mHistoruOtherBean.getContent());
					}
				}
			}
			
			// The listener captures this bind's dataBean and position, and each new bind replaces
			// it.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if ("1".equals(dataBean.getType())) { // 今日
						ToadyListBean.ResultBean mResultBean = new Gson().fromJson(
								dataBean.getContent(), ToadyListBean.ResultBean.class);
						if (mResultBean != null) {
							TodayDetailsActivity.startSelf(CollectActivity.this, mResultBean);
						}
					}else{ // 历史
						HistoruOtherBean mHistoruOtherBean = new Gson().fromJson(
								dataBean.getContent(), HistoruOtherBean.class);
						if (mHistoruOtherBean != null) {
							// The history detail screen receives the stored row's id and the
							// parsed date string.
							HistoryDetailsActivity.startSelf(CollectActivity.this, mList.get(position).getId(),mHistoruOtherBean.getDateString());
						}
					}
				}
			});
		}

		@Override
		public int getItemCount() {
			// A null list counts as zero items.
			return mList == null ? 0 : mList.size();
		}

		class NormalViewHolder extends RecyclerView.ViewHolder {
			TextView title;
			TextView content;

			public NormalViewHolder(View view) {
				super(view);
				
				title = view.findViewById(R.id.title);
				content = view.findViewById(R.id.content);
				
			}
		}
		
		/**
		 * Holds the picture variant: the same title and content views plus the ImageView that
		 * Glide loads into.
		 */
		class SpecViewHolder extends RecyclerView.ViewHolder {
			
			ImageView iv;
			TextView title;
			TextView content;
						
			public SpecViewHolder(View view) {
				super(view);
				
				iv = view.findViewById(R.id.iv);
				title = view.findViewById(R.id.title);
				content = view.findViewById(R.id.content);
			}
		}
	}
}
