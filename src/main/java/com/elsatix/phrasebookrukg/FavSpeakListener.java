/*
 * Reads the tapped favourite phrase's getTextRu() text aloud with Fav_Activity's shared tts
 * engine.
 */
package com.elsatix.phrasebookrukg;

import android.speech.tts.TextToSpeech;

import com.elsatix.phrasebookrukg.b.OnItemClickListener;

final class FavSpeakListener implements OnItemClickListener {

    private Fav_Activity activity;

    FavSpeakListener(Fav_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        // QUEUE_FLUSH drops any utterance still playing, so a new tap cuts off the previous one.
        activity.tts.speak(activity.items.get(position).getTextRu(), TextToSpeech.QUEUE_FLUSH, null);
    }

}
