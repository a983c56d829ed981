/*
 * Lists the rooms held in the BuyRoomBean from the launching intent, and opens BuyActivity for the
 * room the user taps. The intent must carry the title under "extra_title" and the bean under
 * "extra_buy_room_bean". The title and the bean are kept in fields because the click handler
 * builds the next screen's intent from them.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.caipiao33.bean.BuyRoomBean;
import com.example.admin.caipiao33.utils.ViewHolder;

import java.util.List;

/**
 * 房间列表：`buy` 接口返回 page 为 "room" 时打开，点击房间进入该房间的投注页
 */
public class BuyRoomActivity extends BaseActivity {
    /**
     * Read once from the intent. It supplies the number and the play type that every room on this
     * screen shares.
     */
    private BuyRoomBean mBuyRoomBean;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_room);
        mTitle = getIntent().getStringExtra("extra_title");
        mBuyRoomBean = (BuyRoomBean) getIntent().getSerializableExtra("extra_buy_room_bean");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.toolbar_title)).setText(mTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Declared final so the adapter and the click listener can capture it. Rows appear in this
        // list's order, and each row's position is used as its id.
        final List<BuyRoomBean.RoomListBean> roomList = mBuyRoomBean.getRoomList();
        ListView listView = findViewById(R.id.buy_room_lv);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return roomList.size();
            }

            @Override
            public Object getItem(int position) {
                return roomList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A row is inflated only when there is none to recycle. Both text views are
                // rewritten on every bind, so a recycled row never keeps showing an older room.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_buy_room, parent, false);
                }
                // The info line fills the string resource with the room's rate and then its
                // minimum money, in that order.
                BuyRoomBean.RoomListBean room = roomList.get(position);
                ((TextView) ViewHolder.get(convertView, R.id.item_room_name)).setText(room.getName());
                ((TextView) ViewHolder.get(convertView, R.id.item_room_info)).setText(
                        getString(R.string.s_buy_room_info, room.getRate(), room.getMinMoney()));
                return convertView;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BuyRoomActivity.this, BuyActivity.class);
                // The next title joins this screen's title and the room name with a space. The
                // number and play type come from the bean, and the room id comes from the tapped
                // room.
                intent.putExtra("extra_title", mTitle + " " + roomList.get(position).getName());
                intent.putExtra("extra_number", mBuyRoomBean.getNum());
                intent.putExtra("extra_play_type", mBuyRoomBean.getType());
                intent.putExtra("extra_room_id", roomList.get(position).getRoomId());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just closes this screen. Any other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
