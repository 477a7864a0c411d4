/*
 * LoadingDialogHelper.show() starts this thread; it sleeps 57000 ms and then dismisses the
 * helper's dialog.
 */
package com.lorrarex.order.ui.custom;

class DismissTimer extends Thread {
    final LoadingDialogHelper helper;

    DismissTimer(LoadingDialogHelper helper){
        this.helper = helper;
    }
    @Override
    public void run() {
        try{
            sleep(57000);
        }catch(Exception e){
            e.printStackTrace();
        }finally {
            // This runs even if the sleep is interrupted.
            helper.dialog.dismiss();
        }
    }
}
