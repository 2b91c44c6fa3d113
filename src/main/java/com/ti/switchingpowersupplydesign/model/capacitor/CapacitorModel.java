/*
 * Plain holder of one int status counter per input of the capacitor calculator; it has no methods,
 * so whatever tracks a field's validity reads and writes these public fields directly.
 */
package com.ti.switchingpowersupplydesign.model.capacitor;

/**
 * Status counters of the capacitor calculator's inputs. A counter below zero marks its field as
 * invalid; every counter starts at 0.
 */
public final class CapacitorModel {

   public int c1Status;
   public int c2Status;
   public int c3Status;
   public int esr1Status;
   public int esr2Status;
   public int esr3Status;
   public int esl1Status;
   public int esl2Status;
   public int esl3Status;
   public int switchFrequencyStatus;
   public int rmsCurrentStatus;
   public int pinStatus;
   public int rippleStatus;
   public int flineMinStatus;
   public int vbulkMinStatus;
}
