/*
 * Base class for data-bound activities. onCreate locks the screen to portrait and inflates the
 * layout from getLayoutId into binding. It then sets up the toolbar and calls the subclass hooks
 * in a fixed order: initListeners, initViews, loadData. The toolbar's home arrow is routed to
 * onBackPressed, and onResume/onPause report to Umeng analytics.
 */
package com.fast.charger.activity.base;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;
import com.umeng.analytics.MobclickAgent;
import com.youdao.material.a;

/**
 * T is the generated binding class for the subclass layout. binding stays null when getLayoutId
 * returns -1.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {
    protected T binding;

    protected a materialHelper = null;

    /**
     * Does nothing when getToolbar returns null. A null or empty title from getToolbarTitle falls
     * back to R.string.app_name.
     */
    private void setupToolbar() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            String title = getToolbarTitle();
            if (!TextUtils.isEmpty(title)) {
                toolbar.setTitle(title);
            } else {
                toolbar.setTitle(R.string.app_name);
            }
            // setSupportActionBar must run first, because getSupportActionBar returns the action
            // bar built from this toolbar.
            setSupportActionBar(toolbar);
            //设置返回键
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int layoutId = getLayoutId();
        // -1 means no layout. binding stays null, and neither the toolbar setup nor any of the
        // three hooks runs.
        if (layoutId != -1) {
            // binding is assigned before the hooks, so getToolbar and the init methods can read
            // views from it.
            binding = DataBindingUtil.setContentView(this, layoutId);

            setupToolbar();

            initListeners();

            initViews(savedInstanceState);

            loadData();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 获取 Toolbar
     *
     * @return Toolbar
     */
    protected abstract Toolbar getToolbar();

    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * 获取 Toolbar 标题
     *
     * @return String
     */
    protected abstract String getToolbarTitle();

    /**
     * 获取布局
     *
     * @return layoutID
     */
    protected abstract int getLayoutId();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports the item as not handled; subclasses override this to act on
        // toolbar menu items.
        return false;
    }

    protected abstract void initListeners();

    protected abstract void loadData();

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below, so Umeng sees when each session of this
        // activity starts and ends.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in setupToolbar arrives here and acts as the back key. Returning
        // true marks it handled.
        if (item.getItemId()==android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
