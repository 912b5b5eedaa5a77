package app.relocation;

import s0.b0_2;

/**
 * Brings the rect that localRect reports, relative to coordinates, into view; the call may
 * suspend.
 */
public interface RelocationResponder {
   Object respond(b0_2 coordinates, Q1.a_2 localRect, J1.c_2 continuation);
}
