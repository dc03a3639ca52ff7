package com.prinofen.widgets;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Shape;
import java.awt.Toolkit;
import java.io.Serializable;

/**
 * Rotary measurement scale with colored limit bands.
 * <p>
 */
class RScale extends MScale implements Serializable  {
  static final long serialVersionUID = -3722513086817433983L;

  // GDE variables
    /** Background color behind the pointer. */
   private Color ptrBkgrnd   = Color.white;
   /** Fill color for the area of the dial. */
   private Color dialColor   = Color.blue;
   /** limits array of fixed size 4 */
   private float [] limits   = new float[] { minval, minval, maxval, maxval };
    /** colors array of fixed size 4 */
   private Color [] colors   = new Color[] { Color.red, Color.yellow, Color.yellow, Color.red };
   
   // ------------
   // CONSTRUCTOR -----------------------------------------------------------

   /**
    * Constructor. Sets the default tick mark counts.
    */
   RScale() {
      // Defaults give two major intervals with four minor ticks in each.
      minorTics = 4;
      majorTics = 2;
   }


   // ----------
   // OVERRIDES -------------------------------------------------------------
   
   /**
    * Return length in pixels of tick labels for correct spacing on axis.
    */
   int getLabelLength() {
      FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
      int min = fm.getHeight();

      int len = 0;
      // Only the two end labels are measured for the axis spacing.
      int start = fm.stringWidth(formatValue(minval));
      int stop = fm.stringWidth(formatValue(maxval));
      len = (start > stop) ? start : stop;

      return (len > min) ? len : min;
   }
      
   /**
    * Return string representation of value at index.
    */
   String getLabel(int i) {
      // Labels run from maxval at i = 0 down to minval at i = majorTics. That last one is returned
      // exactly, without the float computation. For 0..100 with majorTics 2, the labels are 100,
      // 50 and 0. When majorTics is 0, i = 0 returns before any division.
      if (i == majorTics) return formatValue(minval);
      double range = (double)maxval - minval;
      double step = (double)i / majorTics;
      return formatValue((float)(maxval - (range * step)));
   }
   
   /**
    * Set minimum value.
    */
   void setMinimum(float fValue) {
      super.setMinimum(fValue);
      // When the range narrows, limits are pulled up so that none lies below the new minimum.
      for (int i = 0; i < limits.length; i++)
          limits[i] = Math.max(limits[i], minval);
   }
   
   /**
    * Set maximum value.
    */
   void setMaximum(float fValue) {
      super.setMaximum(fValue);
      // Limits are pulled down so that none lies above the new maximum.
      for (int i = 0; i < limits.length; i++) 
          limits[i] = Math.min(limits[i], maxval);
   }
   
   
   // -------
   // LIMITS ----------------------------------------------------------------
   
   
   /**
    * Set the background color immediately behind the pointer.
    */
   void setPointerBackground(Color c) {
      ptrBkgrnd = c;
   }
   
   /**
    * Set the color of the inactive portion of the dial. 
    */
   void setDialColor(Color c) {
      dialColor = c;
   }
   
   /**
    * Get the color of the inactive portion of the dial. 
    */
   Color getDialColor() {
      return dialColor;
   }
   
   /**
    * Set a limit color.
    * @param i Limit array index.
    * @param c Color to be displayed for this limit.
    */
   void setLimitColor(int i, Color c) {
      // The index is not checked. Values outside 0..3 throw ArrayIndexOutOfBoundsException. The
      // same holds for the other limit accessors.
      colors[i] = c;
   }
   
   /**
    * Get the color for a limit.
    */
   Color getLimitColor(int i) {
      return colors[i];
   }
   
   /**
    * Set a limit value. 
    * @param i Limit array index.
    * @param f New limit value.
    */
   void setLimitValue(int i, float f) {
      // The value is clamped into the current minval..maxval range.
      limits[i] = Math.min(Math.max(f, minval), maxval);
   }
   
   /**
    * Get the value for a limit.
    */
   float getLimitValue(int i) {
      return limits[i];
   }
   
   
   // --------------------------------------
   // ROTARY-SPECIFIC IMPLEMENTATION ROUTINES -------------------------------
      
   /** 
    * Draw the color band, clipped to the scale box, then the parent scale.
    * @param g Draw context.
    */
   void paint(Graphics g) {
      // The band is drawn only when ticks exist. The clip is saved and restored so that the band
      // stays inside box and later drawing is not clipped.
      if (majorTics > 0 || minorTics > 0) {
         Shape p = g.getClip();           // save old
         g.setClip(box);                  // set NEW clip region

         drawColorBand(g);

         g.setClip(p);                    // restore old clipping
      }
      
      super.paint(g);
   }   

   /** 
    * Draw the band of color indicating ranges in the rotary display, plus
    * erase the area inside so as to create the centered inner circle.
    * @param g Draw context.
    */
   private void drawColorBand(Graphics g) {
      // For example, a 270 degree sweep over 0..100 gives sweepRad of about 4.712 and about 21.2
      // units per radian. The start angle is then -45 degrees, below the right side.
      double sweepRad = degSweep * Math.PI / 180;   // convert angle to radians
      double unitsPerRad = (maxval - minval) / sweepRad;

      // we work our way counterclockwise starting from the maximum end
      // of the dial toward the minimum end
      double startAngle = (Math.PI - sweepRad) / 2;
      double arclen = 0;      // sweep for a single area of the color ring, in radians
      double nextAngle = 0;   // start angle for an area, in radians

      // keep the limit values ordered and within the range
      float hl3 = (limits[3] > maxval) ? maxval : limits[3];
      // This pass clamps from the top down, giving hl0 <= hl1 <= hl2 <= hl3 <= maxval.
      float hl2 = (limits[2] > hl3) ? hl3 : limits[2];
      float hl1 = (limits[1] > hl2) ? hl2 : limits[1];
      float hl0 = (limits[0] > hl1) ? hl1 : limits[0];
      float ll0 = (limits[0] < minval) ? minval : limits[0];
      // This pass clamps from the bottom up, giving minval <= ll0 <= ll1 <= ll2 <= ll3.
      float ll1 = (limits[1] < ll0) ? ll0 : limits[1];
      float ll2 = (limits[2] < ll1) ? ll1 : limits[2];
      float ll3 = (limits[3] < ll2) ? ll2 : limits[3];
      
      // band boundaries
      float bl0 = (ll0 > hl0) ? hl0 : ll0;
      // Each boundary is the smaller of its two clamped values.
      float bl1 = (ll1 > hl1) ? hl1 : ll1;
      float bl2 = (hl2 > ll2) ? ll2 : hl2;
      float bl3 = (hl3 > ll3) ? ll3 : hl3;
                  
      // band above limit 3
      nextAngle = startAngle;  
      // Each arc starts where the previous one ended. The five lengths telescope to (maxval -
      // minval) / unitsPerRad, so together they always cover the full sweep.
      arclen = (maxval - bl3) / unitsPerRad; 
      g.setColor(colors[3]);
      fillArc(g, ticRadius, nextAngle, arclen); 

      // band between limits 2 and 3
      nextAngle += arclen; 
      arclen = (bl3 - bl2) / unitsPerRad; 
      g.setColor(colors[2]);
      fillArc(g, ticRadius, nextAngle, arclen); 

      // normal range (dial color)
      nextAngle += arclen; 
      // The middle band uses dialColor. colors[1] and colors[0] fill the lower bands in turn.
      arclen = (bl2 - bl1) / unitsPerRad; 
      g.setColor(dialColor);
      fillArc(g, ticRadius, nextAngle, arclen); 

      // band between limits 0 and 1
      nextAngle += arclen; 
      arclen = (bl1 - bl0) / unitsPerRad; 
      g.setColor(colors[1]);
      fillArc(g, ticRadius, nextAngle, arclen); 
      
      // band below limit 0
      nextAngle += arclen; 
      arclen = (bl0 - minval) / unitsPerRad; 
      g.setColor(colors[0]);
      fillArc(g, ticRadius, nextAngle, arclen); 

      // cap it off with a suitable inner circle
      g.setColor(ptrBkgrnd);
      // Filling the inner circle leaves only a ring between colorRadius and ticRadius.
      fillCircle(g, colorRadius);
      
      // redraw border and tic mark rings for definition and clarity
      g.setColor(foreground);
      drawArc(g, colorRadius);
      drawArc(g, ticRadius); 
   }
      
   /**
    * Convenience routine to draw e.g. arcs around the outside centered on the 
    * (cx,cy) point.
    * @param g Draw context.
    * @param radius Radial distance to the circle on which the arc is based.
    */
   private void drawArc(Graphics g, double radius) {
      // drawing origin is upper-left corner of circle's box
      int bound = (int)(2 * radius + 0.5);
      // Graphics.drawArc covers width + 1 pixels, so bound - 1 matches the filled arcs' extent.
      // The integer start and sweep agree with startAngle and degSweep.
      g.drawArc((int)(cx - radius + 0.5),   
            (int)(cy - radius + 0.5), bound - 1, bound - 1,
            (180 - degSweep) / 2, degSweep);
   }
   
   private void fillArc(Graphics g, double radius, 
         double start, double arclen) {
      int bound = (int)(2 * radius + 0.5);
      // Graphics.fillArc takes whole degrees. Adding 0.5 before the cast rounds non-negative
      // angles to the nearest degree.
      g.fillArc(
         (int)(cx - radius + 0.5),               // upper left of bounding box
         (int)(cy - radius + 0.5), 
         bound,
         bound,
         (int)((start * 180 / Math.PI) + 0.5),   // integer start angle
         (int)((arclen * 180 / Math.PI) + 0.5)); // integer sweep
   }   
   
   /**
    * Convenience routine to fill a circle centered on the (cx,cy) point.
    * @param g Draw context.
    * @param radius Radius of the circle.
    */
   private void fillCircle(Graphics g, double radius) {
      // drawing origin is upper-left corner of circle's box
      int bound = (int)(2 * radius + 0.5);
      g.fillOval((int)(cx - radius + 0.5),  
            (int)(cy - radius + 0.5), bound, bound);
   }
   
} // class RScale
