package com.ixmerel.cp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixmerel.cp.R;
import com.ixmerel.cp.bean.SignInfo;

import java.util.ArrayList;

/**
 * The sign days of the video-withdraw page: one cell per day, "第N天" with its state; a signed day
 * (status other than 0) is drawn selected.
 */
public class VideoWithdrawSignDayAdapter extends BaseAdapter {
    private final Context mContext;
    private ArrayList<SignInfo> signInfos = new ArrayList<>();

    public VideoWithdrawSignDayAdapter(Context context) {
        this.mContext = context;
    }

    public void setSignInfos(ArrayList<SignInfo> signInfos) {
        // Copies the list, so later changes to the caller's list do not show until set again; a
        // null argument throws NullPointerException.
        this.signInfos = new ArrayList<>(signInfos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return signInfos.size();
    }

    @Override
    public SignInfo getItem(int position) {
        return signInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_video_withdraw_sign_day, parent, false);
        }
        SignInfo signInfo = getItem(position);
        // Any non-zero status counts as signed.
        boolean signed = signInfo.getSignStatus() != 0;
        TextView tv_day = convertView.findViewById(R.id.tv_day);
        // E.g. signNo 3, status 0 gives "第3天\n未签到".
        tv_day.setText("第" + signInfo.getSignNo() + "天\n" + (signed ? "已签到" : "未签到"));
        tv_day.setSelected(signed);
        return convertView;
    }
}
