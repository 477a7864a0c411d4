/*
 * One static Toast is shared across all calls. The first call creates it with the given context,
 * and later calls only replace its text, so messages reuse one toast instead of creating new ones.
 */
package com.lorrarex.order.ui.custom;

import android.content.Context;
import android.widget.Toast;


public class ToastUtil {

    /**
     * Created lazily by whichever method runs first, and the context argument of later calls is
     * not used.
     */
    private static Toast toast = null;

    /**
     * A null or empty msg returns without showing anything.
     */
    public static void showMessage(Context context, String msg)
    {   if(msg != null&&msg.length() > 0)
        {
            if(toast == null)
            {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            }
            else
            {
                toast.setText(msg);
            }


            if (null != msg && !msg.equals("")) {
                toast.show();
            }



         }
    }


    /**
     * messageResId is a string resource id.
     */
    public static void showToast(Context context, int messageResId){
        if (toast == null) {
            toast = Toast.makeText(context, messageResId, Toast.LENGTH_SHORT);
        }else {
            toast.setText(messageResId);
        }
        toast.show();
    }

    /**
     * Returns the shared toast with the new text but does not show it; the caller must call
     * show().
     */
    public static Toast makeToast(Context context, String message){
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        }else {
            toast.setText(message);
        }
        return toast;
    }
}
