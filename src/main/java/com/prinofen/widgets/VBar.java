/*
 * Paints a vertical bar that fills upward from the bottom in proportion to value within
 * minimum..maximum, with background colour above it.
 */
package com.prinofen.widgets;

import java.awt.Dimension;
import java.awt.Graphics;
import java.io.Serializable;

class VBar extends Bar implements Serializable
{
   static final long serialVersionUID = -7121870466158640132L;

   Dimension getMinimumSize()
   {
      return new Dimension(4, 8);
   }

   void paint(Graphics g)
   {
      // E.g. minimum 0, maximum 100, value 25 and box height 80 give 20 filled pixels at the
      // bottom.
      int height = (int) ( (value - minimum) / (maximum - minimum) * box.height);
      g.setColor(background);
      g.fillRect(box.x, box.y, box.width, box.height - height);
      g.setColor(barColor());
      g.fillRect(box.x, box.y + box.height - height, box.width, height);
   }

}
