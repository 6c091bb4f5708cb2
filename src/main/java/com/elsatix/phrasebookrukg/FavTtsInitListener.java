/*
 * Configures Fav_Activity's TextToSpeech engine for Russian once the engine reports that
 * initialisation has finished.
 */
package com.elsatix.phrasebookrukg;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

final class FavTtsInitListener implements TextToSpeech.OnInitListener {

    private Fav_Activity activity;

    FavTtsInitListener(Fav_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        // Any status other than ERROR counts as ready. The locale is then set to Russian and the
        // rate to normal speed, 1.0.
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(new Locale("ru"));
            activity.tts.setSpeechRate(1.0f);
        }
    }

}
