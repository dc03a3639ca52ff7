/*
 * Custom editor panel for ValuesEditor. It fills a text area with the editor's current values, one
 * per line. When the area loses focus, its full text goes back to the editor's setAsText, which
 * parses it and fires the property change.
 */
package com.prinofen.widgets;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class ValuesEditorPanel extends Panel implements FocusListener
{
    private TextArea values = new TextArea(15, 20);
    private ValuesEditor editor;

    ValuesEditorPanel(ValuesEditor editor)
    {
        this.editor = editor;
        values.addFocusListener(this);

        // The editor must already hold a value when the panel is built, since the loop reads its
        // length.
        Number[] all = (Number []) editor.getValue();
        
        for (int i = 0; i < all.length; i++)
        {
            values.append(all[i] + "\n");
        }
        
        setBackground(Color.lightGray);
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridwidth = 1;
        c.gridheight = 1;
        c.gridx = 0;
        c.gridy = 0;
        add(new Label(BeanBoxStrings.getString("ENTER_VALS_PROMPT")), c);
        c.gridy++;
        add(values, c);
    }
    
    
    public void focusLost(FocusEvent e)
    {
        // The whole text is reparsed on each focus loss, not only the lines that were changed.
        editor.setAsText(values.getText());
    }

    public void focusGained(FocusEvent e)
    {
    }
    
}
