/*
 * A canvas that places and paints five parts itself rather than as child components: a border, a
 * value scale on the left, a time scale below, the HChart trace and a label at the bottom. Setters
 * forward to the part concerned, then call doLayout when a size may change, and repaint. The value
 * scale copies its limits back from the chart after each change, so axis and trace agree. The time
 * scale follows the chart's update interval and the value scale's font and colour.
 */
package com.prinofen.widgets;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

public class ChartGui extends Canvas implements Serializable
{
	static final long serialVersionUID = -6421327682278675060L;
	
	private Border border   = new Border();
	private HLabel label    = new HLabel();
	private VScale pvScale  = new VScale(false, VScale.LEFT);
	private TScale tmScale  = new TScale(TScale.BOTTOM);
	/**
	 * The chart is given this canvas and the time scale it works with.
	 */
	private HChart chart    = new HChart(this, tmScale);

	public ChartGui()
	{
		setBackground(Color.lightGray);
		// The axis starts from the chart's default limits so both show the same range before any
		// setter runs.
		pvScale.setMinimum(chart.getMinimum());
		pvScale.setMaximum(chart.getMaximum());
		tmScale.setUpdateInterval(chart.getUpdateInterval());
		tmScale.setForeground(pvScale.getForeground());
		tmScale.setFont(pvScale.getFont());
	}

	public void setBackground(Color bg)
	{
		super.setBackground(bg);
		tmScale.setBackground(bg);
	}

	/**
	 * Example: size 300x200, border thickness 4, scale width 40, time-scale height 20, label
	 * height 16 leaves 296x196; the value scale gets (2,2,40,160), the chart (42,2,256,160), the
	 * time scale (42,162,256,20), and the label (2,182,296,16).
	 */
	public void doLayout()
	{
		Dimension d = getSize();
		border.setBounds(new Rectangle(0, 0, d.width, d.height));
		// The border's minimum height serves as its total thickness on both axes, half on each
		// side.
		int w = border.getMinimumSize().height;
		d.width -= w;
		d.height -= w;
		int sw = pvScale.getMinimumSize().width;
		int th = tmScale.getMinimumSize().height;
		int fh = label.getMinimumSize().height;
		int cw = d.width - sw;
		int ch = d.height - (fh + th);
		int x = w/2;
		int y = x;
		pvScale.setBounds(new Rectangle(x, y, sw, ch));
		x += sw;
		chart.setBounds(new Rectangle(x, y, cw, ch));
		y += ch;
		tmScale.setBounds(new Rectangle(x, y, cw, th));
		y += th;
		// Subtracting sw moves the label back to the left edge so it spans the full inner width
		// under both scales.
		label.setBounds(new Rectangle(x-sw, y, d.width, fh));
	}

	public Dimension getPreferredSize()
	{
		Dimension d = getMinimumSize();
		d.width += 100;
		d.height += 20;
		return d;
	}

	public Dimension getMinimumSize()
	{
		Dimension p = pvScale.getMinimumSize();
		Dimension t = tmScale.getMinimumSize();
		Dimension c = chart.getMinimumSize();
		Dimension f = label.getMinimumSize();
		Dimension b = border.getMinimumSize();
		// The width is the scale plus the wider of time scale and chart, widened to the label if
		// it is wider, plus the border. The height stacks the label, the time scale and the taller
		// of scale and chart.
		int w = p.width + Math.max(t.width, c.width);
		if( f.width > w )
			w = f.width;
		w += b.width;
		int h = f.height + t.height + Math.max(p.height, c.height) + b.height;
		return new Dimension(w, h);
	}

	public void paint(Graphics g)
	{
		pvScale.paint(g);
		tmScale.paint(g);
		chart.paint(g);
		label.paint(g);
		// Painted last so the border lies over the edges of the other parts.
		border.paint(g);
	}

	public void start()
	{
		chart.start();
	}
	
	public void stop()
	{
		chart.stop();
	}
	
	public void resetChart()
	{
		chart.reset(true);
	}
	
	public void setBounds(int x, int y, int width, int height)
	{
		Dimension was = getSize();
		Dimension mm = getMinimumSize();
		// The canvas is never made smaller than its minimum size, and it is laid out again only
		// when the size actually changed.
		if( width < mm.width )
			width = mm.width;
		if( height < mm.height )
			height = mm.height;
		super.setBounds(x, y, width, height);
		if( was.width != width || was.height != height )
			doLayout();
	}

	public void setValue(float value)
	{
		chart.setValue(value);
	}

	public float getValue()
	{
		return chart.getValue();
	}

	public void setMinimum(float minimum)
	{
		chart.setMinimum(minimum);
		// The axis takes the limit read back from the chart, not the argument, so it shows what
		// the chart actually holds.
		pvScale.setMinimum(chart.getMinimum());
		doLayout();
		repaint();
	}

	public float getMinimum()
	{
		return chart.getMinimum();
	}

	public void setMaximum(float maximum)
	{
		chart.setMaximum(maximum);
		pvScale.setMaximum(chart.getMaximum());
		doLayout();
		repaint();
	}

	public float getMaximum()
	{
		return chart.getMaximum();
	}

	public void setPrecision(int precision)
	{
		pvScale.setPrecision(precision);
		doLayout();
		repaint();
	}

	public int getPrecision()
	{
		return pvScale.getPrecision();
	}

	public void setLabel(String string)
	{
		label.setText(string);
		doLayout();
		repaint();
	}

	public String getLabel()
	{
		return label.getText();
	}

	public void setLabelColor(Color color)
	{
		label.setForeground(color);
		repaint();
	}

	public Color getLabelColor()
	{
		return label.getForeground();
	}

	public void setLabelFont(Font font)
	{
		label.setFont(font);
		doLayout();
		repaint();
	}

	public Font getLabelFont()
	{
		return label.getFont();
	}

	public void setChartForeground(Color color)
	{
		chart.setForeground(color);
		repaint();
	}

	public Color getChartForeground()
	{
		return chart.getForeground();
	}

	public void setChartBackground(Color color)
	{
		chart.setBackground(color);
		repaint();
	}

	public Color getChartBackground()
	{
		return chart.getBackground();
	}

	public void setGridColor(Color color)
	{
		chart.setGridColor(color);
		repaint();
	}

	public Color getGridColor()
	{
		return chart.getGridColor();
	}
	
	public void setUpdateInterval(float seconds)
	{
		// Seconds become whole milliseconds by truncation: 2.5 s gives 2500 ms, and 0.0004 s gives
		// 0.
		chart.setUpdateInterval((int) (1000.0f * seconds));
		tmScale.setUpdateInterval(chart.getUpdateInterval());
		repaint();
	}

	public float getUpdateInterval()
	{
		// The getter divides back by 1000, so parts of a millisecond set earlier are not returned.
		return chart.getUpdateInterval() / 1000.0f;
	}

	public void setGridDivisions(int divisions)
	{
		chart.setGridDivisions(divisions);
		repaint();
	}

	public int getGridDivisions()
	{
		return chart.getGridDivisions();
	}

	public void setTimeDivisions(int divisions)
	{
		tmScale.setMajorTics(divisions);
		doLayout();
		repaint();
	}

	public int getTimeDivisions()
	{
		return tmScale.getMajorTics();
	}

	public void setMinorTics(int tics)
	{
		pvScale.setMinorTics(tics);
		doLayout();
		repaint();
	}

	public int getMinorTics()
	{
		return pvScale.getMinorTics();
	}

	public void setMajorTics(int tics)
	{
		pvScale.setMajorTics(tics);
		doLayout();
		repaint();
	}

	public int getMajorTics()
	{
		return pvScale.getMajorTics();
	}

	public void setScaleFont(Font font)
	{
		pvScale.setFont(font);
		// The time scale is kept in the same font as the value scale.
		tmScale.setFont(pvScale.getFont());
		doLayout();
		repaint();
	}

	public Font getScaleFont()
	{
		return pvScale.getFont();
	}

	public void setScaleColor(Color color)
	{
		pvScale.setForeground(color);
		tmScale.setForeground(pvScale.getForeground());
		repaint();
	}

	public Color getScaleColor()
	{
		return pvScale.getForeground();
	}

	public void setBorderColor(Color color)
	{
		border.setColor(color);
		repaint();
	}

	public Color getBorderColor()
	{
		return border.getColor();
	}

	public void setBorderWidth(int width)
	{
		border.setWidth(width);
		doLayout();
		repaint();
	}

	public int getBorderWidth()
	{
		return border.getWidth();
	}
}
