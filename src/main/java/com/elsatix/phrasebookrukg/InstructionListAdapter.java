/*
 * Builds the rows of the instruction list from Instruction_list's instructions list. The list is
 * read on every call, so the count and rows follow its current contents. Each row shows a numbered
 * getNote() title and slides in from the side.
 */
package com.elsatix.phrasebookrukg;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

final class InstructionListAdapter extends BaseAdapter {

    private Instruction_list instructionList;

    InstructionListAdapter(Instruction_list instructionList) {
        this.instructionList = instructionList;
    }

    @Override
    public final int getCount() {
        return instructionList.instructions.size();
    }

    @Override
    public final Object getItem(int position) {
        // getItem and getItemId carry no data; row content comes only from getView.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // A new view is inflated on every call and convertView is not reused, so the slide_left
        // animation plays again whenever a row is rebuilt.
        View rootView = instructionList.getLayoutInflater().inflate(R.layout.custom_instruct_layout, null);

        TextView tv = (TextView) rootView.findViewById(R.id.txtInstTitle);
        // Numbering starts at 1, so position 2 shows as "3. " followed by the note.
        int Count = position + 1;
        tv.setText(Count + ". " + instructionList.instructions.get(position).getNote());

        Animation animation = AnimationUtils.loadAnimation(instructionList, R.anim.slide_left);
        rootView.startAnimation(animation);
        return rootView;
    }

}
