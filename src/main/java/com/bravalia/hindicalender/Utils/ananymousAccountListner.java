/*
 * Single-method callback that callers invoke through accountSuccessListner() to report success.
 */
package com.bravalia.hindicalender.Utils;

public interface ananymousAccountListner {
   public void accountSuccessListner();

}
