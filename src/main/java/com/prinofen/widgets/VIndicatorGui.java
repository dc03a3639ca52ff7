/*
 * Lays out a border, a vertical bar, a scale to the bar's right and a label beneath both, and
 * sizes the component from their minimum sizes.
 */
package com.prinofen.widgets;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.Serializable;

public class VIndicatorGui extends IndicatorGui implements Serializable {

   static final long serialVersionUID = 3770182818859628804L;
   
   public VIndicatorGui () {
      // Copies the bar's range to the scale so the scale's end numbers match the bar's extremes.
      this.scale.setMinimum(this.bar.getMinimum());
      this.scale.setMaximum(this.bar.getMaximum());
   }

   // Protected methods
   Scale getScale() {
      return scale;
   }

   Bar getBar() {
      return bar;
   }

   // Bean property methods
   public void setPrecision(int x) {
      scale.setPrecision(x);
      // Relayout is needed because the scale's width is measured from its formatted labels.
      doLayout();
      repaint();
   }

   public int getPrecision() {
      return scale.getPrecision();
   }

   public void doLayout() {
      Dimension size = getSize();
      this.border.setBounds(new Rectangle(0, 0, size.width, size.height));
      // The border's minimum height serves as its thickness on both axes, and half of it as the
      // inset.
      int b = border.getMinimumSize().height;
      size.width -= b;
      size.height -= b;
      int scaleWidth = scale.getMinimumSize().width;
      int labelHeight = label.getMinimumSize().height;
      int vBarWidth = size.width - scaleWidth;
      int vBarHeight = size.height - labelHeight;

      int offset = b / 2; // Half the border thickness
      // E.g. a 60x200 component, thickness 4, scale width 20 and label height 16 give bar (2,2)
      // 36x180, scale (38,2) 20x180, label (2,182) 56x16.
      bar.setBounds(new Rectangle(offset, offset, vBarWidth, vBarHeight));
      scale.setBounds(new Rectangle(offset + vBarWidth, offset, scaleWidth, vBarHeight));
      label.setBounds(new Rectangle(offset, offset + vBarHeight, size.width, labelHeight));
   }

   public Dimension getPreferredSize() {
      Dimension dim = getMinimumSize();
      dim.width += 12;
      dim.height += 100;
      return dim;
   }

   public Dimension getMinimumSize() {
      Dimension scaleSize = scale.getMinimumSize();
      Dimension barSize = bar.getMinimumSize();
      Dimension labelSize = label.getMinimumSize();
      Dimension borderSize = border.getMinimumSize();

      int width = scaleSize.width + barSize.width;
      if (labelSize.width > width) width = labelSize.width;
      width += borderSize.width;

      int height = scaleSize.height;
      if (barSize.height > height) height = barSize.height;
      height += borderSize.height + labelSize.height;

      return new Dimension(width, height);
   }

   // Private variables
   private VScale scale = new VScale(false);
   private VBar bar = new VBar();
}
