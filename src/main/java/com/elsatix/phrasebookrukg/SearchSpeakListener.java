/*
 * Speaks the getTextRu text of the tapped phrase with the Search engine. QUEUE_FLUSH drops
 * anything still being spoken or queued.
 */
package com.elsatix.phrasebookrukg;

import android.speech.tts.TextToSpeech;

import com.elsatix.phrasebookrukg.b.OnItemClickListener;

final class SearchSpeakListener implements OnItemClickListener {
    private Search search;

    SearchSpeakListener(Search search) {
        this.search = search;
    }

    @Override
    public final void onItemClick(int position) {
        this.search.tts.speak(this.search.items.get(position).getTextRu(), TextToSpeech.QUEUE_FLUSH, null);
    }
}
