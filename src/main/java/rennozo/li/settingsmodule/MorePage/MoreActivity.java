/*
 * Shows a settings page with three rows: feedback, cache clearing and about. onCreate inflates the
 * layout and calls init, which reads optional extras from the starting Intent to override the bar
 * color, background color, title and row icons, falling back to the field defaults. onResume makes
 * this activity the click listener of the back icon and the three rows. onClick routes each click
 * by view id to finish, open another activity, or clear the cache.
 */
package rennozo.li.settingsmodule.MorePage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import rennozo.li.settingsmodule.R;
import rennozo.li.settingsmodule.Utils.CacheUtil;

//更多页面（缓存清理，关于界面，意见反馈）
public class MoreActivity extends AppCompatActivity implements View.OnClickListener{
    static final String TAG = "Module.MoreActivity";
    //传入参数：
    String  projectName="欢迎  Wellcome";//APP名称

    /**
     * Holds a color resource id, not a color value, because it is applied with
     * setBackgroundResource.
     */
    int BarColorId = R.color.colorDefaultBar;//标题栏背景色
    int backgroundColorId=R.color.colorDefaultBackground;//布局背景颜色

    String  MoreBarTitle = "更多";//更多页名称

    /**
     * Drawable resource ids for the three row icons; extras with the same names replace them.
     */
    int adviseImageId = R.drawable.module_advise_image;
    int clearCacheImageId = R.drawable.module_clearcache_image;
    int aboutUsImageId = R.drawable.module_aboutus_image;


    //组件
    ImageView moduleMoreBarBack;
    TextView moduleMoreBarTitle;
    ImageView moduleMoreBarNull;

    LinearLayout moduleMoreAdviseLayout;
    ImageView moduleMoreAdviseImage;
    TextView moduleMoreAdviseName;
    ImageView moduleMoreAdviseRight;

    LinearLayout moduleMoreClearCacheLayout;
    ImageView moduleMoreClearCacheImage;
    TextView moduleMoreClearCacheName;
    ImageView moduleMoreClearCacheRight;

    LinearLayout moduleMoreAboutUSLayout;
    ImageView moduleMoreAboutUSImage;
    TextView moduleMoreAboutUSName;
    ImageView moduleMoreAboutUSRight;

    LinearLayout moreLayout;
    LinearLayout moreBar;

    /**
     * Set and read only in init.
     */
    private Intent intent;//启动本页面的 Intent

    //Activity 生命周期
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // init must run after setContentView, since its findViewById calls search the layout set
        // there.
        init();//控件引用、传参
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after init has found the views, and again on every resume; setting the same
        // listener again just replaces it.
        moduleMoreBarBack.setOnClickListener(this);

        moduleMoreAdviseLayout.setOnClickListener(this);
        moduleMoreAboutUSLayout.setOnClickListener(this);
        moduleMoreClearCacheLayout.setOnClickListener(this);

    }

    /*
    初始化：
            获取实例
                MoreBack 返回图标
                MoreBar 标题
                Advise 意见反馈、ClearCache 缓存清理、AboutUs 关于：图标
     传参：
                ***标题栏背景色：BarColorId
                ***布局背景颜色：backgroundColorId
                ***更多页名称：MoreBarTitle
                ***意见反馈图标：adviseImageId
                ***清理缓存图标：clearCacheImageId
                ***关于我们图标：aboutUsImageId

     */
    private void init(){
        //获取已传入intent
        intent=getIntent();
        Log.i(TAG,"获取到的intent: "+intent);
        //组件初始化
        moduleMoreBarBack = findViewById(R.id.module_more_bar_back);
        moduleMoreBarTitle = findViewById(R.id.module_more_bar_title);
        moduleMoreAdviseLayout = findViewById(R.id.module_more_advise_layout);
        moduleMoreAdviseImage = findViewById(R.id.module_more_advise_image);
        moduleMoreClearCacheLayout= findViewById(R.id.module_more_clearCache_layout);
        moduleMoreClearCacheImage = findViewById(R.id.module_more_clearCache_image);
        moduleMoreAboutUSLayout = findViewById(R.id.module_more_aboutUS_layout);
        moduleMoreAboutUSImage = findViewById(R.id.module_more_aboutUS_image);
        moreBar = findViewById(R.id.more_bar);
        moreLayout = findViewById(R.id.more_layout);

        //拿到传入参数或者使用默认值
        if (intent!=null){
            // The second argument is the fallback for a missing extra, e.g. a caller that puts
            // only "MoreBarTitle" still gets R.color.colorDefaultBar here.
            BarColorId=intent.getIntExtra("BarColorId",R.color.colorDefaultBar);//get R.color.Id
            backgroundColorId=intent.getIntExtra("backgroundColorId",R.color.colorDefaultBackground);//get R.color.Id
            //如果有传入参数就用，没有就用默认值
            if (intent.getStringExtra("MoreBarTitle")!=null){
                MoreBarTitle=intent.getStringExtra("MoreBarTitle");
            }

            adviseImageId = intent.getIntExtra("adviseImageId",R.drawable.module_advise_image);//get R.drawable.Id
            clearCacheImageId = intent.getIntExtra("clearCacheImageId",R.drawable.module_clearcache_image);
            aboutUsImageId = intent.getIntExtra("aboutUsImageId",R.drawable.module_aboutus_image);

            //设置 标题栏背景色、布局背景颜色
            moreBar.setBackgroundResource(BarColorId);
            moreLayout.setBackgroundResource(backgroundColorId);

            //设置 更多页标题
            moduleMoreBarTitle.setText(MoreBarTitle);

            //设置 导航栏 各个组件图标
            moduleMoreAdviseImage.setImageResource(adviseImageId);
            moduleMoreClearCacheImage.setImageResource(clearCacheImageId);
            moduleMoreAboutUSImage.setImageResource(aboutUsImageId);
        }
    }

    @Override
    public void onClick(View view) {

        // One listener serves all four views, so the view id decides the action.
        int id = view.getId();

        if (id==R.id.module_more_bar_back){
            finish();//返回
        }else if (id == R.id.module_more_advise_layout){
            // Opens the feedback screen on top of this one, which stays on the back stack.
            Intent intentAdvise = new Intent(this,AdviesActivity.class);
            startActivity(intentAdvise);
        }
        else if (id == R.id.module_more_clearCache_layout) {
            // The toast is shown once clearAllCache returns, regardless of how much it removed.
            CacheUtil.clearAllCache(this);
            Toast.makeText(this, "所有缓存已清理", Toast.LENGTH_SHORT).show();
        }
        else if (id == R.id.module_more_aboutUS_layout){
            // Opens the about screen, which closes itself through its own back icon.
            Intent intentAboutUS = new Intent(this,AboutUsActivity.class);
            startActivity(intentAboutUS);
        }
    }
}
