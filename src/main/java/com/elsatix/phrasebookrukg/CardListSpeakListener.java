/*
 * Reads the tapped CardList phrase's getTextRu() text aloud with the activity's shared tts engine.
 */
package com.elsatix.phrasebookrukg;

import android.speech.tts.TextToSpeech;

import com.elsatix.phrasebookrukg.b.OnItemClickListener;

final class CardListSpeakListener implements OnItemClickListener {

    private CardList cardList;

    CardListSpeakListener(CardList cardList) {
        this.cardList = cardList;
    }

    @Override
    public final void onItemClick(int position) {
        // QUEUE_FLUSH drops any utterance still playing, so a new tap cuts off the previous one.
        cardList.tts.speak(cardList.items.get(position).getTextRu(), TextToSpeech.QUEUE_FLUSH, null);
    }

}
