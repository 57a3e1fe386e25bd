/*
 * Shows the muhurat dates for one month of the current year, one category at a time, with month
 * arrows, four category buttons and full-screen ads. onCreate binds the layout, builds the
 * adapter, view model and calendar in init, then starts the first fetch and observes the view
 * model. Each fetch result replaces muhuratLists and calls refreshList, which also updates the
 * month header. Category taps only change selectedCategory and redraw from the lists already held,
 * while the month arrows fetch again. Every sixth refreshList call shows a full-screen ad.
 */
package com.bravalia.hindicalender.shubmuhurath;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravalia.hindicalender.FullAdCallback;
import com.bravalia.hindicalender.Utils.LocaleHelper;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.ads.AdManager;
import com.bravalia.hindicalender.ads.FullAdListener;
import com.bravalia.hindicalender.databinding.HolidayListBinding;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShubMuhuruthActivity extends AppCompatActivity implements FullAdListener, FullAdCallback
 {
     HolidayListBinding binding;
     ShubMuhuratAdapter adapter;

     MuhuratViewModel viewModel;
     Calendar calendar;

     AdManager adHelper;

     String[] months;
    /**
     * Filled by the view model with one list per category; selectedCategory indexes it. Until the
     * lists arrive, or for a year without a muhurat file, it holds none and the list is left as is.
     */
    List<List<MuhuratItem>> muhuratLists=new ArrayList<>();
    /**
     * Index into muhuratLists; 0 to 3 match the four footer buttons and the category keys in file
     * order.
     */
    int selectedCategory=0;
    /**
     * Counts refreshList calls toward the next full-screen ad; see countAdPage.
     */
    int adCounter=0;


    private void init()
    {
        // create builds a new instance directly rather than going through a ViewModelProvider
        // store, so each onCreate gets a fresh view model and loads again.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(this.getApplication()).create(MuhuratViewModel.class);
        months= getResources().getStringArray(R.array.months);
        // Starts with a null list, so the RecyclerView shows no rows until the first result
        // arrives.
        adapter=new ShubMuhuratAdapter(null,this);

        binding.headerInclude.titleText.setText(getString(R.string.shubhmuhurth));
        binding.holidayList.setLayoutManager(new LinearLayoutManager(this));
        binding.holidayList.setAdapter(adapter);
        // Starts at the current month; the arrows move it within this year only.
        calendar=Calendar.getInstance();
        adHelper=new AdManager(this);

    }

    /**
     * The selected button is disabled, drawn with corner_border and tinted whitecolor, while the
     * other three stay enabled with white_corner_border and a colorPrimary tint. Buttons first to
     * fourth match indexes 0 to 3.
     */
    private void updateCategoryButtons()
    {
        binding.footerInclude.fourthImage.setEnabled(selectedCategory!=3);
        binding.footerInclude.thirdImage.setEnabled(selectedCategory!=2);
        binding.footerInclude.secondImage.setEnabled(selectedCategory!=1);
        binding.footerInclude.firstImage.setEnabled(selectedCategory!=0);

        binding.footerInclude.fourthImage.setBackground(selectedCategory==3?getDrawable(R.drawable.corner_border):getDrawable(R.drawable.white_corner_border));
        binding.footerInclude.thirdImage.setBackground(selectedCategory==2?getDrawable(R.drawable.corner_border):getDrawable(R.drawable.white_corner_border));
        binding.footerInclude.secondImage.setBackground(selectedCategory==1?getDrawable(R.drawable.corner_border):getDrawable(R.drawable.white_corner_border));
        binding.footerInclude.firstImage.setBackground(selectedCategory==0?getDrawable(R.drawable.corner_border):getDrawable(R.drawable.white_corner_border));

        binding.footerInclude.fourthImage.setColorFilter(selectedCategory==3?getResources().getColor(R.color.whitecolor):getResources().getColor(R.color.colorPrimary));
        binding.footerInclude.thirdImage.setColorFilter(selectedCategory==2?getResources().getColor(R.color.whitecolor):getResources().getColor(R.color.colorPrimary));
        binding.footerInclude.secondImage.setColorFilter(selectedCategory==1?getResources().getColor(R.color.whitecolor):getResources().getColor(R.color.colorPrimary));
        binding.footerInclude.firstImage.setColorFilter(selectedCategory==0?getResources().getColor(R.color.whitecolor):getResources().getColor(R.color.colorPrimary));
    }

     private void observeMuhurat()
     {
         // The fetch may finish before observe runs; LiveData keeps the latest posted value and
         // delivers it once the observer is attached and active, so no result is lost.
         viewModel.fetchMuhurat(calendar.get(Calendar.MONTH),calendar.get(Calendar.YEAR));
         viewModel.getMuhuratLiveData().observe(this, new Observer<List<List<MuhuratItem>>>() {
             @Override
             public void onChanged(List<List<MuhuratItem>> muhuratItemList) {

                 // Keeps the whole per-category result so category taps can redraw without
                 // fetching.
                 muhuratLists = muhuratItemList;

                 refreshList();

             }
         });
     }

     private void showFullAd() {
         // Asks for the "Google" ad; full_Ad_failed decides whether to retry when a load fails.
         adHelper.showFullAd(this, "Google", this);

     }

     private void updateHeader()
     {
         // months holds names by zero-based month, so Calendar.MONTH indexes it directly.
         binding.headerInclude.monthText.setText(months[calendar.get(Calendar.MONTH)]);
         binding.headerInclude.yearText.setText(Utils.getCurrentYear(calendar,getString(R.string.language)) + "");

     }

     private void countAdPage()
     {
         adCounter++;
         // Example: refreshList runs for the first result and then for five category taps; the
         // sixth call resets the count to 0 and shows an ad. Calls that return early in
         // refreshList still count.
         if (adCounter==6)
         {
             adCounter=0;
             showFullAd();
         }
     }

     private void refreshList()
     {
        // The header and the ad count run before the guard, so they update even when no lists are
        // held yet.
        updateHeader();
         countAdPage();
         // When there are fewer lists than the selected index, including the empty list held
         // before the first result, the rows are left as they are.
         if (muhuratLists.size() <= selectedCategory)
         {
             return;
         }
         // An empty category keeps the adapter's previous rows, but the two visibility lines below
         // hide the list and show tvEmpty in its place.
         if (muhuratLists.get(selectedCategory).size()>0)
         {
             adapter.updateList(muhuratLists.get(selectedCategory));
         }
         binding.holidayList.setVisibility(muhuratLists.get(selectedCategory).size()>0?View.VISIBLE:View.GONE);
         binding.tvEmpty.setVisibility(muhuratLists.get(selectedCategory).size()>0?View.GONE:View.VISIBLE);
     }

     @Override
     public void full_Ad_failed(String caller)
     {
         // A failure for "Google" ends here; any other caller name is requested again under the
         // same name, with this activity as listener.
         if (!"Google".equals(caller)) {
             adHelper.showFullAd(this, caller, this);
         }
     }

     @Override
     public void full_Ad_loaded(boolean caller)
     {

     }

     @Override
     protected void attachBaseContext(Context newBase) {
         super.attachBaseContext(LocaleHelper.onAttach(newBase));
     }

     @Override
     public void onClick(View view) {
         switch (view.getId())
         {
             case R.id.iv_prev:
                 // Navigation is limited to the current year: a step that leaves it is undone at
                 // once and nothing is fetched, so January and December are the ends.
                 calendar.add(Calendar.MONTH,-1);
                 if (calendar.get(Calendar.YEAR)!=Calendar.getInstance().get(Calendar.YEAR))
                 {
                     calendar.add(Calendar.MONTH,1);
                     return;
                 }
                 // Passes the zero-based month; the header and list change only when the result is
                 // posted and refreshList runs.
                 viewModel.fetchMuhuratRetry(calendar.get(Calendar.MONTH),calendar.get(Calendar.YEAR));

                 break;
             case R.id.iv_next:
                 calendar.add(Calendar.MONTH,1);

                 if (calendar.get(Calendar.YEAR)!=Calendar.getInstance().get(Calendar.YEAR))
                 {
                     calendar.add(Calendar.MONTH,-1);
                     return;
                 }
                 viewModel.fetchMuhuratRetry(calendar.get(Calendar.MONTH),calendar.get(Calendar.YEAR));
                 break;
             // Category taps redraw from muhuratLists without a fetch, and each one counts toward
             // the ad just as a fetch result does.
             case R.id.iv_hom3:
                 selectedCategory=0;
                 refreshList();
                 updateCategoryButtons();

                 break;
             case R.id.iv_close:
                 finish();
                 break;
             case R.id.iv_vehicle:
                 selectedCategory=1;
                 refreshList();
                 updateCategoryButtons();
                 break;
             case R.id.iv_marraige:
                 selectedCategory=2;
                 refreshList();
                 updateCategoryButtons();
                 break;
             case R.id.iv_property:
                 selectedCategory=3;
                 refreshList();
                 updateCategoryButtons();
                 break;
         }
     }

      @Override
      protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);

         binding = DataBindingUtil.setContentView(ShubMuhuruthActivity.this, R.layout.activity_shub_muhuruth);
         binding.setItem(this);
          Utils.preventCapture(this);
          init();
          observeMuhurat();

      }

       @Override
       protected void onDestroy() {
           super.onDestroy();
           // Releases the AdManager built in init.
           adHelper.release();

       }

    @Override
    protected void onResume() {
        super.onResume();
         // Builds a new AdManager on every resume, separate from adHelper, and calls showAds on
         // it.
         new AdManager(this).showAds();
    }
}
