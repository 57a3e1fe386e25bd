/*
 * Shows the post categories in a three-column grid and opens a category's detail screen when one
 * is tapped. onCreate binds the layout, init builds the adapter and header, and loadCategories
 * then asks the repository for categories. The result switches between the progress bar, the list
 * and the empty-text view. Ads run on the same screen: banner ads show on each resume, and a
 * counter kept across resumes spaces out full-screen ads.
 */
package com.bravalia.hindicalender.dailyshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.ads.AdManager;
import com.bravalia.hindicalender.ads.FullAdListener;
import com.bravalia.hindicalender.dailyshare.data.CategoryPostRepository;
import com.bravalia.hindicalender.dailyshare.data.model.response.Categories;
import com.bravalia.hindicalender.dailyshare.data.model.response.Data;
import com.bravalia.hindicalender.dailyshare.network.rest.ResponseListner;
import com.bravalia.hindicalender.dailyshare.ui.adapter.CategoryAdapter;
import com.bravalia.hindicalender.databinding.PostListBinding;
import com.urdu.besturducalendar.R;

public class CategoryListActivity extends AppCompatActivity implements CategoryAdapter.CategoryClickListener, FullAdListener {


    CategoryAdapter adapter;
    AdManager adManager;
    /**
     * Counts resumes since the last full-screen ad; see showFullAd.
     */
    int fullAdCounter=0;
    PostListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
        // init must run before loadCategories because showCategories writes into the adapter that
        // init creates, and both rely on the binding set just above.
        init();
        loadCategories();



    }


    private void loadCategories() {
        Log.e("getCategories","1");
        Log.e("getCategories","2");

        CategoryPostRepository.Companion.getCategoryPostRepository().getCategories(new ResponseListner<Categories>() {
            @Override
            public void onSuccess(final Categories categories) {
                Log.e("getCategories", "onSuccess");
                // The success path posts to the UI thread before touching views, since
                // showCategories changes view visibility and adapter contents.
                CategoryListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCategories(categories);
                    }
                });
            }

            @Override
            public void onFailure(Throwable t) {
                // Any failure, including a 400 message unwrapped by ResponseListner, ends in the
                // empty-text state; the error itself is not shown.
                binding.progressBar.setVisibility(View.GONE);
                binding.postList.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
            }
        },Utils.getLanguageForServer(0));
    }

    private void showCategories(Categories categories) {
        // A null response or null data list is handled like a failure; an empty but non-null list
        // still shows the grid.
        if (categories != null && categories.getData() != null) {
            binding.progressBar.setVisibility(View.GONE);
            binding.postList.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
            adapter.setItems(categories.getData());

        }
        else {
            binding.progressBar.setVisibility(View.GONE);
            binding.postList.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }
    public void init() {

        adManager = new AdManager(this);
        binding.categoryHeader.title.setText(getString(R.string.category));
        adapter = new CategoryAdapter();
        adapter.setClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        binding.postList.setLayoutManager(gridLayoutManager);
        binding.postList.setAdapter(adapter);
        binding.categoryHeader.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void onItemClick(View v, Data category) {
        Intent intent = new Intent(this, CategoryDetailsPageActivity.class);
        // The whole Data object is sent as an extra under the shared category key, so Data must be
        // Parcelable or Serializable for this overload to compile.
        intent.putExtra(ExtrasHolder.Companion.getParamCategory(), category);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.showAds();
        // Runs on every resume, including the first after onCreate and each return from a detail
        // screen, so the counter advances on all of those.
        showFullAd();

    }

    @Override
    public void full_Ad_failed(String media) {

        // When a full ad from any media other than "Google" fails, the same media is requested
        // again; a failed "Google" ad is not retried.
        if (adManager != null && !"Google".equals(media)) {
            adManager.showFullAd(this, media, this);
        }

    }

    @Override
    public void full_Ad_loaded(boolean type) {

    }

    public void showFullAd(){
        // Shows a full ad on every seventh resume: the counter climbs from 0 to 6 over six
        // resumes, and the seventh finds 6, shows the ad and resets to 0.
        if(fullAdCounter==6){
            adManager.showFullAd(this, "Google",this);
            fullAdCounter=0;
        }
        else
            fullAdCounter++;
    }

}
