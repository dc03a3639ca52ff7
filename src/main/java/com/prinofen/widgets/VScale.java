/*
 * Draws a vertical numeric scale: major tics labelled with evenly spaced values from maxval at the
 * top down to minval at the bottom, unlabelled minor tics, and a spine line. orientation picks the
 * side: RIGHT puts tics on the left edge with numbers after them, LEFT puts tics on the right edge
 * with numbers right-aligned before them.
 */
package com.prinofen.widgets;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.io.Serializable;

class VScale extends Scale implements Serializable {
   static final long serialVersionUID = -3254352023764454737L;
   // Constants
   static final int LEFT   = 0;
   static final int RIGHT  = 1;

   // Constructors
   VScale(boolean fCenterEndLabels) {
      super(fCenterEndLabels);
   }

   VScale(boolean fCenterEndLabels, int orientation) {
      super(fCenterEndLabels);
      this.orientation = orientation;
   }

   // Package methods
   Dimension getMinimumSize() {
      Dimension size = new Dimension(0, 0);
      if (majorTics > 0) {
         FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
         int width = 0;
         for (int i = 0; i <= majorTics; i++) {
            // Measures each label from the top (i = 0, maxval) to the bottom (i = majorTics,
            // minval) and keeps the widest.
            int w = fm.stringWidth(formatValue(minval + (maxval - minval) * (majorTics - i) / majorTics));
            if (w > width) width = w;
         }
         size.width = width + majorTicSize;
         size.height = fm.getAscent() * (majorTics + 1);
      }
      else if (minorTics > 0) {
         size.width = minorTicSize;
         size.height = minorTics + 1;
      }
      return size;
   }

   void paint(Graphics g) {
      g.setColor(foreground);

      // Major tics & numbers
      if (majorTics > 0) {
         // Get the FontMetrics
         FontMetrics fm = g.getFontMetrics(font);
         g.setFont(font);

         int top = box.y;
         int topWithOffset = 0;
         // Centred end labels put the top number's middle on the top tic; otherwise the baseline
         // drops a full ascent so the number sits inside the box below the tic.
         if (fCenterEndLabels)
            topWithOffset = top + fm.getAscent() / 2;
         else
            topWithOffset = top + fm.getAscent() - 1;

         // leftTop and leftBot are the tic's start and end x; with LEFT they hug the right edge
         // and numbers end at leftTop.
         int leftTop = (orientation == RIGHT) ? box.x : box.x + box.width - majorTicSize - 1;
         int leftBot = (orientation == RIGHT) ? box.x + majorTicSize : box.x + box.width - 1;


         // top number
         String s = formatValue(maxval);
         // RIGHT tics stop two pixels short of leftBot, where the text starts; LEFT tics start two
         // pixels after leftTop, where the text ends.
         if (orientation == RIGHT) {
            g.drawString(s, leftBot, topWithOffset - 1);
            // top tic
            g.drawLine(leftTop, top, leftBot - 2, top);
         }
         else {
            g.drawString(s, leftTop - fm.stringWidth(s), topWithOffset - 1);
            // top tic
            g.drawLine(leftTop + 2, top, leftBot, top);
         }

         // Inner values use double; e.g. minval 0, maxval 100, four major tics over height 200
         // give 75, 50, 25 at offsets 50, 100, 150.
         double range = (double) maxval - minval;
         for (int i = 1; i < majorTics; i++) {
            float v = (float) (minval + range * ((double) (majorTics - i) / majorTics));
            int y = box.y + box.height * i / majorTics;
            int y2 = y + fm.getAscent() / 2;

            // number
            s = formatValue(v);
            if (orientation == RIGHT) {
               g.drawString(s, leftBot, y2 - 1);
               g.drawLine(leftTop, y, leftBot - 2, y);
            }
            else {
               g.drawString(s, leftTop - fm.stringWidth(s), y2 - 1);
               g.drawLine(leftTop + 2, y, leftBot, y);
            }
         }

         // bottom number
         int bottom = (box.y + box.height - 1);
         int bottomWithOffset = 0;
         // Without centring, the baseline sits one pixel below the bottom tic, so the number rests
         // above it.
         if (fCenterEndLabels)
            bottomWithOffset = bottom + fm.getAscent() / 2;
         else
            bottomWithOffset = bottom + 2; // +2 = no-man's land

         s = formatValue(minval);
         if (orientation == RIGHT) {
            g.drawString(s, leftBot, bottomWithOffset - 1);
            // bottom tic
            g.drawLine(leftTop, bottom, leftBot - 2, bottom);
         }
         else {
            g.drawString(s, leftTop - fm.stringWidth(s), bottomWithOffset - 1);
            // bottom tic
            g.drawLine(leftTop + 2, bottom, leftBot, bottom);
         }
      }

      // Minor tics
      if (minorTics > 0) {
         int leftTop = (orientation == RIGHT) ? box.x : box.x + box.width - minorTicSize - 1;
         int leftBot = (orientation == RIGHT) ? box.x + minorTicSize : box.x + box.width - 1;
         for (int i = 0; i < minorTics; i++) {
            // The loop stops before i = minorTics, whose y would fall one pixel past the box; the
            // line after it closes the scale on the last row.
            int y = box.y + box.height * i / minorTics;
            g.drawLine(leftTop, y, leftBot, y);
         }
         // one last line at the end since bottom edge gets cropped otherwise
         int end = box.y + box.height - 1;
         g.drawLine(leftTop, end, leftBot, end);
      }

      // scale line
      if (minorTics > 0 || majorTics > 0) {
         int x = (orientation == RIGHT) ? box.x : box.x + box.width - 1;
         // The spine runs along the tic side and appears only when there are tics.
         g.drawLine(x, box.y, x, box.y + box.height - 1);
      }
   }

   // Private variables
   private int orientation = RIGHT;
}
