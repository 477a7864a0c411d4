/*
 * LoadingDialogHelper.show() starts this thread; it sleeps 3000 ms and then makes the helper's
 * dialog cancelable.
 */
package com.lorrarex.order.ui.custom;

class CancelableTimer extends Thread {
    final LoadingDialogHelper helper;

    CancelableTimer(LoadingDialogHelper helper){
        this.helper = helper;
    }
    @Override
    public void run() {
        try{
            sleep(3000);
        }catch(Exception e){
            e.printStackTrace();
        }finally {
            // This is in finally, so an interrupted sleep still gets here.
            helper.dialog.setCancelable(true);
        }
    }
}
