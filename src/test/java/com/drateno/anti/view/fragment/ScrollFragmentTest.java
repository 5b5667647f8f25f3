/*
 * Lays out a 300-line ScrollFragment through ChannelExample.anti and checks, from the two printed
 * lines, that the posted runnable scrolled down by a fifth of the laid-out height.
 */
package com.drateno.anti.view.fragment;

import static com.drateno.example.ChannelExample.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drateno.example.ChannelExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollFragmentTest {

    @Test
    public void scrollsDownByAFifthOfItsHeightOnceLaidOut() {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            content.append("line ").append(i).append('\n');
        }
        ChannelExample.anti(content.toString());
        int height = Integer.parseInt(lines.get(0).substring("height = ".length()));
        assertTrue(height > 0);
        // The int cast truncates: a height of 1234 expects scrollY 246, from 246.8.
        assertEquals("scrollY = " + (int) (height * 0.2), lines.get(1));
    }
}
