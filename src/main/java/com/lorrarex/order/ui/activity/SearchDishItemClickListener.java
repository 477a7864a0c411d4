/*
 * Returns the tapped search result to the caller. The dish ID is stored in dishID and sent back
 * with RESULT_OK under "key_search", tagged "request_SEARCH", and the search screen then closes.
 */
package com.lorrarex.order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SearchDishItemClickListener implements AdapterView.OnItemClickListener {

    final SearchDishActivity searchDishActivity;

    SearchDishItemClickListener(SearchDishActivity searchDishActivity) {
        this.searchDishActivity = searchDishActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Here position maps straight onto list, with no offset.
        searchDishActivity.dishID = searchDishActivity.list.get(position).getDishID();
        Intent intent = new Intent();
        intent.putExtra("requestCode", "request_SEARCH");
        intent.putExtra("key_search", searchDishActivity.dishID);
        searchDishActivity.setResult(Activity.RESULT_OK, intent);
        searchDishActivity.finish();
    }
}
