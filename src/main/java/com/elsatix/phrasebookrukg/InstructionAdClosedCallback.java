/*
 * Runs when the interstitial is closed: it requests the next ad and then opens Instruction_Detail
 * for the instruction at the stored position.
 */
package com.elsatix.phrasebookrukg;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Opens the detail screen for the clicked position when its onAdClosed() is invoked.
 */
final class InstructionAdClosedCallback extends AdListener {

    private InstructionItemClickListener parent;
    private int position;

    InstructionAdClosedCallback(InstructionItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onAdClosed() {

        // Requesting a fresh ad here lets isLoaded() become true again for a later click.
        parent.instructionList.interstitialAd.loadAd(new AdRequest.Builder().build());

        // getNote() becomes the title, getExtra() the description and getPosition() the id.
        // Position must index instructionList.instructions.
        String title = parent.instructionList.instructions.get(position).getNote();
        String desc = parent.instructionList.instructions.get(position).getExtra();
        int extra_number = parent.instructionList.instructions.get(position).getPosition();
        Intent k = new Intent(parent.instructionList, Instruction_Detail.class);
        // The keys "str_ttl", "str_desc" and "inst_id" match those InstructionItemClickListener
        // uses when no ad is shown.
        k.putExtra("str_ttl", title);
        k.putExtra("str_desc", desc);
        k.putExtra("inst_id", extra_number);
        parent.instructionList.startActivity(k);
    }

}
