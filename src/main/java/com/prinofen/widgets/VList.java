/*
 * Draws a vertical list of text labels, each with a tic to its left, spread evenly from the top of
 * the box to the bottom.
 */
package com.prinofen.widgets;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.io.Serializable;

class VList extends ListScale implements Serializable {

   static final long serialVersionUID = -6929835352503642125L;
   
   // Private variables
   private final static int TIC_SIZE = 12;

   // Package methods
   Dimension getMinimumSize()
   {
      Dimension size = new Dimension(0, 0);
      if (visible) {
         FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
         int width = 0;
         for (int i = 0; i < labels.length; i++) {
            int w = fm.stringWidth(labels[i]);
            if (w > width) width = w;
         }
         // Width fits the widest label plus the tic; height allows one font ascent per label.
         size.width = width + TIC_SIZE;
         size.height = fm.getAscent() * labels.length;
      }
      return size;
   }

   void paint(Graphics g) {
      if (visible) {
         FontMetrics fm = g.getFontMetrics(font);
         g.setColor(foreground);
         g.setFont(font);
         int x = box.x + TIC_SIZE;

         for (int i = 0; i < labels.length; i++) {
            // The first label lands on the top edge and the last on the bottom: three labels in a
            // height of 100 sit at 0, 50 and 100.
            int y = box.y + box.height * i / (labels.length - 1);
            int center = y + fm.getAscent() / 2;
            g.drawString(labels[i], x, center - 1);
            // The tic ends at x - 3, leaving a small gap before the text.
            g.drawLine(box.x, y, x - 1 - 2, y);
         }
      }
   }
}
