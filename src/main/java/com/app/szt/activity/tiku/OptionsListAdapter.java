/*
 * Renders a question's options in a ListView. Each row shows the option name and a body, which is
 * an image, a media item or HTML text depending on the marks around the description. Row colours
 * come from three things: whether the ListView passed in reports the row as checked, the static
 * QuestionActivity.style, and bean.isTrue(). Rows are recycled through a ViewHolder stored as the
 * view's tag.
 */
package com.app.szt.activity.tiku;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.szt.R;
import com.app.szt.bean.question.QuestionOptionBean;
import com.app.szt.util.GlideUtils;

import java.util.List;

//试题选项变换显示
public class OptionsListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Activity mContext;
    /**
     * Held by reference, and getCount treats a null list as empty.
     */
    private List<QuestionOptionBean> options;
    /**
     * Consulted on each getView to learn whether the row is checked.
     */
    private ListView lv;

    public OptionsListAdapter(Activity context, List<QuestionOptionBean> options, ListView lv) {
        this.mContext = context;
        this.options = options;
        this.lv = lv;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return options != null ? options.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the option bean, so callers of getItem get an Integer.
        return i;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids hold because getItemId returns the position, which is fixed for a given list.
        return true;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;

        // Views are inflated once and their children cached in the tag, and recycled rows reuse
        // that holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_option, null);
            holder = new ViewHolder();
            holder.ctv = convertView.findViewById(R.id.tv_name);
            holder.tvOption = convertView.findViewById(R.id.tv_option);
            holder.ivOption = convertView.findViewById(R.id.iv_option);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final QuestionOptionBean bean = options.get(i);
        holder.ctv.setText(bean.getName());
        String description = bean.getDescription();
        // 「…」 marks an image URL, 〔…〕 marks audio or video, and anything else is treated as HTML
        // text.
        if (!TextUtils.isEmpty(description)) {
            if (description.startsWith("「") && description.endsWith("」")) {//图片
                holder.tvOption.setVisibility(View.GONE);
                holder.ivOption.setVisibility(View.VISIBLE);
                // All bracket marks are stripped, so "「pic/a.png」" becomes "pic/a.png", which is
                // loaded and also opened full-size on tap.
                String url = description.replace("「", "").replace("」", "");

                GlideUtils.displayImage(holder.ivOption, url);

                holder.ivOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GlideUtils.openImage(mContext, url);
                    }
                });

            } else if (description.startsWith("〔") && description.endsWith("〕")) {//音视频

                // Media options hide both the text and the image view.
                holder.tvOption.setVisibility(View.GONE);
                holder.ivOption.setVisibility(View.GONE);
                String url = description.replace("〔", "").replace("〕", "");
                // The extension is the text after the last dot, so "media/a.mp3" gives "mp3"; with
                // no dot at all, lastIndexOf gives -1 and the whole string is used.
                String ext = url.substring(url.lastIndexOf(".") + 1);
                if (ext.contains("mp3")) {//voice
                } else if (ext.contains("mp4")) {//video
                }

            } else {
                holder.tvOption.setVisibility(View.VISIBLE);
                holder.ivOption.setVisibility(View.GONE);
                // Html.fromHtml turns the markup into styled text instead of showing raw tags.
                holder.tvOption.setText(Html.fromHtml(description));
            }
        } else {
            // An empty or null description hides both body views, leaving only the option name.
            holder.tvOption.setVisibility(View.GONE);
            holder.ivOption.setVisibility(View.GONE);
        }
        // Every branch below sets the name's text colour, its background and the body colour, so a
        // recycled row never keeps colours from its last position.
        if (lv.isItemChecked(i)) {
            holder.ctv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

            // Style 1 shows any picked option in green whatever its truth; other styles show a
            // picked option green if it is right and red if it is wrong.
            if (QuestionActivity.style == 1) {//答案
                holder.ctv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));
                holder.tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            } else {
                if (bean.isTrue()) {//是对的
                    holder.ctv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));
                    holder.tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.green));

                } else {
                    holder.ctv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red));
                    holder.tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                }
            }
        } else {
            // Outside style 1, correct options are shown green even when not picked, so the right
            // answer stays visible next to a wrong choice.
            if (QuestionActivity.style == 1) {
                holder.ctv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                holder.ctv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                holder.tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            } else {
                if (bean.isTrue()) {
                    holder.ctv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.ctv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));
                    holder.tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                } else {
                    holder.ctv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    holder.ctv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }
            }

        }

        return convertView;
    }

    boolean isSelect = false;

    /**
     * Only stores the flag in isSelect.
     */
    public void unSelectChoiceMore(boolean isSelect) {
        this.isSelect = isSelect;

    }

    @Override
    public boolean isEnabled(int position) {
        return true;

    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes ListView ask isEnabled for each position, and that method returns
        // true for every row.
        return false;
    }

    /**
     * Caches the option name, text body and image body views of one row.
     */
    static class ViewHolder {
        TextView ctv;
        TextView tvOption;
        ImageView ivOption;
    }

    /**
     * Wraps an HTML fragment in a page with a device-width viewport and images capped at 100% of
     * the width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:100%;}</style></head><body>";

        return head + bodyHTML + "</body></html>";
    }
}
