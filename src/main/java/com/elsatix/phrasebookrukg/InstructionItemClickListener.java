package com.elsatix.phrasebookrukg;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens an instruction's detail screen, going through interstitialAd first when its isLoaded()
 * returns true.
 */
final class InstructionItemClickListener implements AdapterView.OnItemClickListener {

    final Instruction_list instructionList;

    InstructionItemClickListener(Instruction_list instructionList) {
        this.instructionList = instructionList;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            // When isLoaded() is true, only show() runs here; the detail screen is then opened by
            // InstructionAdClosedCallback.
            if (instructionList.interstitialAd.isLoaded()) {
                instructionList.interstitialAd.show();
            } else {
                String title = instructionList.instructions.get(position).getNote();
                String desc = instructionList.instructions.get(position).getExtra();
                int extra_number = instructionList.instructions.get(position).getPosition();
                Intent k = new Intent(instructionList, Instruction_Detail.class);
                k.putExtra("str_ttl", title);
                k.putExtra("str_desc", desc);
                k.putExtra("inst_id", extra_number);
                instructionList.startActivity(k);
            }
            // A new callback is registered on every click so it carries the latest position.
            instructionList.interstitialAd.setAdListener(new InstructionAdClosedCallback(this, position));

        } catch (Exception e) {
            // Any exception, including an out-of-range position, is only logged.
            e.printStackTrace();
        }
    }

}
