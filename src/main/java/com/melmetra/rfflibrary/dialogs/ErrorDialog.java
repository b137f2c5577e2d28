/*
 * Shows a message in a dialog whose icon, title and button label depend on errorType.
 * buildErrorContent maps the type to those three values, and populate writes them along with the
 * message. The single button runs handleAction, which then closes the dialog. The dialog cannot be
 * cancelled, so that button is the only way out. A TextToSpeech engine is set to UK English once
 * it starts, though speak does not use it.
 */
package com.melmetra.rfflibrary.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmetra.rfflibrary.AppResources;
import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.Utils.MessageType;
import com.melmetra.rfflibrary.model2.LabelValue;

import java.util.Locale;

public class ErrorDialog extends Dialog implements android.view.View.OnClickListener  {
    private Activity activity;
    private String message;
    private TextView messageView,titleView;
    private TextView actionButton;
    private ImageView iconView;
    private String errorType;
    private TextToSpeech textToSpeech;

    public ErrorDialog(Activity a, String message, String errorType) {
        super(a);
        this.activity = a;
        this.message = message;
        this.errorType = errorType;
    }

    /**
     * Packs the result into a LabelValue: count holds the icon resource, label the button text and
     * value the title. An errorType that matches none of the MessageType codes returns null.
     */
    private LabelValue buildErrorContent() {
        LabelValue content = new LabelValue();
        String title ="";
        if(errorType.equals(MessageType.INTERNET.getCode())){
            content.setCount(AppResources.iconConnectionError);
            content.setLabel("Settings");
            title = "Connection Error";
        }else if(errorType.equals(MessageType.NO_DATA.getCode())){
            content.setCount(AppResources.iconNoData);
            content.setLabel("Ok");
            title = "No Data";
        } else if(errorType.equals(MessageType.VALIDATION_ERROR.getCode())){
            content.setCount(AppResources.iconValidationError);
            content.setLabel("Ok");
            title = "Validation Error";
        }else if(errorType.equals(MessageType.SERVER_ERROR.getCode())){
            content.setCount(AppResources.iconServerError);
            content.setLabel("Ok");
            title = "Server Error";
        }else if(errorType.equals(MessageType.AUTHENTICATION_ERROR.getCode())){
            content.setCount(AppResources.iconAuthenticationError);
            content.setLabel("Ok");
            title = "Authentication Error";
        }
        else if(errorType.equals(MessageType.SUCCESS.getCode())){
            content.setCount(AppResources.iconSuccess);
            content.setLabel("Ok");
            title = "Success";
        } else{
            return  null;
        }
        content.setValue(title);
        return  content;
    }

    private void handleAction(){
         // Settings opens the system settings screen. It also finishes the activity unless the
         // activity's class name contains LoginActivity.
         if (actionButton.getText().equals("Settings")) {
                activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
             if(!activity.getLocalClassName().contains("LoginActivity")) {
                 activity.finish();
             }
         }else if(actionButton.getText().equals("Ok") && messageView.getText().equals("Either you are not authorized or course detail is not available")){
             activity.finish();
         }
        // Runs on every button press, whichever branch was taken.
        dismiss();
    }

    private void populate(){
        speak(message);
        messageView.setText(message);
        LabelValue content = buildErrorContent();
        // On null, the title, icon and button keep whatever the layout sets. handleAction may then
        // match neither branch, and the button only dismisses the dialog.
        if(content !=null){
            titleView.setText(content.getValue());
            iconView.setImageResource(content.getCount());
            actionButton.setText(content.getLabel());
        }
    }

    // No-op: the message is not spoken.
    private void speak(String message) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == ViewIds.actionButton){
            handleAction();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.errorDialog);
        // Back presses and outside taps do not close the dialog.
        setCancelable(false);
        actionButton = (TextView) findViewById(ViewIds.actionButton);
        iconView  = (ImageView) findViewById(ViewIds.errorIcon);
        messageView = (TextView) findViewById(ViewIds.messageText);
        titleView = (TextView) findViewById(ViewIds.titleText);
        actionButton.setOnClickListener(this);
        textToSpeech = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // -1 is TextToSpeech.ERROR; any other status is treated as a started engine.
                if (status != -1) {
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });
        // Runs after the views are found and the listener is attached, since populate writes to
        // those views.
        populate();
    }
}
