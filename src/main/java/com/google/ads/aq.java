/*
 * Runnable that, when run, calls s() on a_2 of its held e.
 */
package com.google.ads;

final class aq implements Runnable {
  final e a;
  aq(e ctlr){
    a = ctlr;
  }
  public final void run() {
    a.a_2.s();
  }
}
