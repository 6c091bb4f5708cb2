/*
 * Once the engine reports any status other than ERROR, sets a Russian locale and normal rate on
 * whatever engine the CardList tts field holds at that moment.
 */
package com.elsatix.phrasebookrukg;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

final class CardTtsInitListener implements TextToSpeech.OnInitListener {
    private CardList cardList;

    CardTtsInitListener(CardList cardList) {
        this.cardList = cardList;
    }

    @Override
    public final void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            this.cardList.tts.setLanguage(new Locale("ru"));
            this.cardList.tts.setSpeechRate(1.0f);
        }
    }
}
