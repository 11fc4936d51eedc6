package com.ixmerel.cp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixmerel.cp.R;
import com.ixmerel.cp.bean.RewardRecordInfo;

import java.util.ArrayList;

/**
 * The earnings records of the video-withdraw page: what was earned, when, and how much.
 */
public class VideoWithdrawRecordsAdapter extends BaseAdapter {
    private final Context mContext;
    private ArrayList<RewardRecordInfo> rewardRecordInfos = new ArrayList<>();

    public VideoWithdrawRecordsAdapter(Context context) {
        this.mContext = context;
    }

    public void setRewardRecordInfos(ArrayList<RewardRecordInfo> rewardRecordInfos) {
        // Copies the list, so later changes to the caller's list do not show until set again; a
        // null argument throws NullPointerException.
        this.rewardRecordInfos = new ArrayList<>(rewardRecordInfos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rewardRecordInfos.size();
    }

    @Override
    public RewardRecordInfo getItem(int position) {
        return rewardRecordInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across a new list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when there is one; views are looked up again on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_video_withdraw_record, parent, false);
        }
        // Money is shown as sent, with "+" and "元" around it, e.g. "0.30" gives "+0.30元".
        RewardRecordInfo info = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_remark)).setText(info.getRemark());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(info.getCreateTime());
        ((TextView) convertView.findViewById(R.id.tv_recordMoney)).setText("+" + info.getMoney() + "元");
        return convertView;
    }
}
