package com.elsatix.phrasebookrukg;

import android.content.Intent;

/**
 * Opens the detail screen for the clicked position when its a() is invoked.
 */
final class InstructionAdClosedCallback extends com.google.android.gms.ads.a_2 {

    private InstructionItemClickListener parent;
    private int position;

    InstructionAdClosedCallback(InstructionItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void a() {

        parent.instructionList.interstitialAd.a(new com.google.android.gms.ads.e().a());

        // Extras use the same keys as InstructionItemClickListener: str_ttl, str_desc and inst_id;
        // changing one side alone breaks the detail screen.
        String title = parent.instructionList.instructions.get(position).getNote();
        String desc = parent.instructionList.instructions.get(position).getExtra();
        int extra_number = parent.instructionList.instructions.get(position).getPosition();
        Intent k = new Intent(parent.instructionList, Instruction_Detail.class);
        k.putExtra("str_ttl", title);
        k.putExtra("str_desc", desc);
        k.putExtra("inst_id", extra_number);
        parent.instructionList.startActivity(k);
    }

}
