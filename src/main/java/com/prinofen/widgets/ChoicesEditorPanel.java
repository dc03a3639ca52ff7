/*
 * An editing panel with a prompt label stacked above a text area by a GridBagLayout. When the text
 * area loses focus, its whole text is handed to the editor's setAsText. Edits therefore take
 * effect on leaving the field, not on each keystroke.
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

class ChoicesEditorPanel extends Panel
	implements FocusListener
{
	protected Label prompt = new Label();
	protected TextArea values = new TextArea(15, 20);
	protected ChoicesEditor editor;

	ChoicesEditorPanel(ChoicesEditor editor)
	{
		this.editor = editor;
		values.addFocusListener(this);
		setBackground(Color.lightGray);
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		// Both rows stretch across the panel's width with equal horizontal weight.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.gridx = 0;
		gbc.gridy = 0;
		add(prompt, gbc);
		gbc.gridy += 1;
		add(values, gbc);
	}
	
	public void focusGained(FocusEvent e)
	{
	
	}
	
	public void focusLost(FocusEvent e)
	{
		editor.setAsText(values.getText());
	}
}
