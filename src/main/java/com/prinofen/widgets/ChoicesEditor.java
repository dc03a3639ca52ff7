/*
 * Base property editor holding a Choices object for subclasses, which supply the custom editor and
 * text parsing.
 */
package com.prinofen.widgets;

public abstract class ChoicesEditor extends java.beans.PropertyEditorSupport
{
	protected Choices choices;

	public Object getValue()
	{
		return choices;
	}
	
	public void setValue(Object value)
	{
		choices = (Choices) value;
	}
	
	public boolean supportsCustomEditor()
	{
		return true;
	}
	
	public boolean isPaintable()
	{
		return true;
	}

	public void paintValue(java.awt.Graphics g, java.awt.Rectangle b)
	{
		// Shows the first label, plus " ... " and the last label when there are more, in a white
		// box with a black outline, baseline 6 px above the bottom.
		StringBuffer sb = new StringBuffer(choices.labels[0]);
		if( choices.labels.length > 1 )
			sb.append(" ... "+choices.labels[choices.labels.length-1]);
		g.setColor(java.awt.Color.white);
		g.fillRect(b.x, b.y, b.width, b.height);
		g.setColor(java.awt.Color.black);
		g.drawRect(b.x, b.y, b.width-1, b.height-1);
		g.drawString(sb.toString(), b.x+4, b.y+b.height-6);
	}
}
