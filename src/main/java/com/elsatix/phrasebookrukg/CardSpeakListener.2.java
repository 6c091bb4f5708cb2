package com.elsatix.phrasebookrukg;

import android.speech.tts.TextToSpeech;

import com.elsatix.phrasebookrukg.b.OnItemClickListener;

/**
 * Speaks only the getTextRu text of the tapped phrase.
 */
final class CardSpeakListener implements OnItemClickListener {

    private CardList cardList;

    CardSpeakListener(CardList cardList) {
        this.cardList = cardList;
    }

    @Override
    public final void onItemClick(int position) {
        // QUEUE_FLUSH drops any utterance still playing, so rapid taps don't pile up.
        cardList.textToSpeech.speak(cardList.phrases.get(position).getTextRu(), TextToSpeech.QUEUE_FLUSH, null);
    }

}
