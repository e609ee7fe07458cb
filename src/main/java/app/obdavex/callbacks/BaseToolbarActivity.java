/*
 * Base for screens with a shared toolbar layout: onCreate sets that layout, inflates the
 * subclass's own layout into its frame container, puts the title into both the window title and
 * the centred title view, and wires the left icon to Back. Views are looked up through
 * findViewCached, which keeps findViewById results by id.
 */
package app.obdavex.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.res2.ResourceIds;
import com.braravel.obdavex.R;

import java.util.HashMap;

public abstract class BaseToolbarActivity extends BaseActivity
{
    public HashMap viewCache;

    public abstract int getLayoutResId();

    public abstract CharSequence getTitleText();

    public final boolean isLeftIconVisible() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_bar);

        // 增加本activity对应的布局
        int layoutResId = this.getLayoutResId();
        // A layout id of 0 or less means the subclass adds no content of its own.
        if (layoutResId > 0) {
            LayoutInflater.from(this).inflate(layoutResId, (FrameLayout)this.findViewCached(ResourceIds.frame_container));
        }

        // 设置标题
        this.setTitle(this.getTitleText());
        TextView centerTitle = (TextView)this.findViewCached(ResourceIds.center_title);
        centerTitle.setText(this.getTitleText());


        // 布局左边是否要显示图标
        ImageView iconLeft = (ImageView)this.findViewCached(ResourceIds.icon_left);
        int visibility;
        // isLeftIconVisible is final and returns true, so the icon is always shown.
        if (isLeftIconVisible()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        iconLeft.setVisibility(visibility);

        // 接下来是点击事件的处理，只处理左边返回按钮
        // The back listener is attached whatever the icon's visibility.
        iconLeft.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Each id's result is stored, including null; a null entry is searched again on the next call,
     * because get returns null either way.
     */
    public View findViewCached(int viewId)
    {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            viewCache.put(viewId, view);
        }

        return view;
    }

}
