/*
 * Runs loadInBackground off the main thread and, when it finishes, calls onLoaded through
 * deliverResult; the loaded array is never passed to onLoaded, and the default load returns null.
 */
package com.lorrarex.order.chart;

import android.os.AsyncTask;

/**
 * 在后台加载数据，完成后回调 onLoaded
 */
public abstract class ChartTask extends AsyncTask<Void, Void, String[]> {
    
	public abstract void onLoaded();
	
    @Override
    protected String[] doInBackground(Void... params) {
        return loadInBackground(params);
    }
    
    protected String[] loadInBackground(Void... params) {
        return null;
    }
    
    protected void deliverResult(String[] data) {
        onLoaded();
        super.onPostExecute(data);
    }
    
    @Override
    protected void onPostExecute(String[] result) {
        deliverResult(result);
    }
		
	}
