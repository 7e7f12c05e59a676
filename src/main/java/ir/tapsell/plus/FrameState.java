/*
 * Holds the frame list of an SdkContext by reference, not as a copy, and starts with no registers;
 * NameAlias gives each field its name.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.List;

public final class FrameState {

  @NameAlias("frames")
  private List<Frame> frames;

  @NameAlias("registers")
  private List<Object> registers;

  public FrameState(SdkContext source) {
      this.frames = (ArrayList) source.frames;
      this.registers = null;
  }

}
