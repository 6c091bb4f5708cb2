/*
 * Robolectric tests of the instruction list and detail screens. They check the list's title, row
 * count and numbered row text, then tap a row and feed the resulting intent into
 * Instruction_Detail. They also check the ad-closed callback that opens a detail for its stored
 * position.
 */
package com.elsatix.phrasebookrukg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {

    @Test
    public void instructionRowsShowNumbered() {
        Instruction_list list = Robolectric.setupActivity(Instruction_list.class);
        assertEquals("ВАЖНО ЗНАТЬ!", list.getTitle().toString());
        ListView rows = (ListView) list.findViewById(R.id.list_inst);
        // There are three instructions, and row titles carry a 1-based number, so position 1 reads
        // "2. Ударение".
        assertEquals(3, rows.getAdapter().getCount());
        TextView second = (TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.txtInstTitle);
        assertEquals("2. Ударение", second.getText().toString());
    }

    @Test
    public void tappingARowOpensItsDetail() {
        Instruction_list list = Robolectric.setupActivity(Instruction_list.class);
        ((ListView) list.findViewById(R.id.list_inst)).performItemClick(null, 1, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        // The id is the position plus one, so tapping position 1 sends inst_id 2.
        assertEquals(2, opened.getIntExtra("inst_id", 0));
        // Building the detail from the captured intent checks that the list filled in the extras
        // the detail reads.
        Instruction_Detail detail = Robolectric.buildActivity(Instruction_Detail.class, opened).setup().get();
        assertEquals("Ударение", detail.getTitle().toString());
        assertTrue(((TextView) detail.findViewById(R.id.txtInstDesc)).getText().toString().startsWith("В кыргызских словах"));

        // When an ad closes, its callback opens the detail for its own position.
        new InstructionAdClosedCallback(new InstructionItemClickListener(list), 2).onAdClosed();
        // The callback was given position 2, so it opens the third instruction.
        opened = shadowOf(list).getNextStartedActivity();
        assertEquals("Вежливость", opened.getStringExtra("str_ttl"));
        assertTrue(opened.getStringExtra("str_desc").contains("«Сиз»"));
    }
}
