package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.io.Serializable;

/**
 * A vertical scale with a list of labels. 
 */
class RList extends MScale implements ListScaleInterface, Serializable
   {
   static final long serialVersionUID = 4105724035031739798L ;
   
   // Visible or not? (Scales may be passed a false value).
   private boolean visible = true;
   
   /** Item labels. */
   private String[] labels = new String[] {"A","B","C"}; // default to keep beans happy
      
   // ------------
   // CONSTRUCTOR -----------------------------------------------------------
   
   /**
    * Uses parent class defaults, except for no minor tick marks and
    * one major tick per label.
    */
   RList()
      {
      majorTicSize = 8;
      minorTics = 0; 
      // One major tick is placed per label, giving labels.length - 1 intervals. The default three
      // labels give 2.
      majorTics = labels.length - 1; 
      }
   
   // -------------
   // BEAN METHODS ----------------------------------------------------------
   
   /** 
    * Set the font for the tick labels. (JavaBean property).
    */
   public void setFont(Font newValue)
      {
      super.setFont(newValue);
      }
   
   /** Get the font for the tick labels. */
   public Font getFont()
      {
      return super.getFont();
      }
      
   /** 
    * Set foreground color. This is a JavaBean property.
    */
   public void setForeground(Color newValue)
      {
      super.setForeground(newValue);
      }
      
   /** Get foreground color. */
   public Color getForeground()
      { return super.getForeground(); }
   
   /** 
    * Legend labels to be drawn. Default is labels.length = 3 with strings "A" "B" "C" 
    * (so that BeanInfo setup won't throw errors). (JavaBean property).
    */
   public void setLabels(String[] newValue)
      {
      labels = newValue;
      // A null array throws a NullPointerException here. An empty array gives majorTics of -1.
      majorTics = labels.length - 1; // for consistency
      }
      
   /** Get labels to be drawn for list items. */
   public String[] getLabels()
      { return labels; }
   
   /** 
    * Visible or not. Parent scale may pass down a "false"; generally you 
    * won't set this directly.
    */
   public void setVisible(boolean value)
      {
      // Only the flag is stored, with no repaint. getMinimumSize and paint read it to hide the
      // list.
      visible = value;
      }
   
   /** True if list is visible. */
   public boolean isVisible()
      { return visible; }
   

   // ------------------
   // SPECIFIC OVERRIDES ----------------------------------------------------
         
   /**
    * Return length in pixels of tick labels for correct spacing on axis.
    */
   int getLabelLength()
      {
      FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
      int min = fm.getHeight();
      int tics = 0;
      for (int i = 0; i < labels.length; i++)
         {
         int len = fm.stringWidth(labels[i]);
         if (len > tics) 
            { tics = len;} 
         }
      // The result is the widest label, but never less than the font's line height.
      return (tics > min) ? tics : min; 
      }
   
   /**
    * Return string representation of value at index.
    */
   String getLabel(int i)
      {
      // Index 0 maps to the last label. With three labels, i = 0 gives labels[2] and i = 2 gives
      // labels[0].
      int n = (labels.length - 1) - i; // flip back to get correct order
      return labels[n];
      }

   /**
    * Return minimum size (zero if invisible).
    */
   Dimension getMinimumSize()
      { return visible ? super.getMinimumSize() : new Dimension(0,0); }
   
   /**
    * Draw parent class if visible.
    */
   void paint(Graphics g)
      { if (visible) super.paint(g); }
    
   } // class RList
