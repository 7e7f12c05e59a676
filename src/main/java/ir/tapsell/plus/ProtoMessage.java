/*
 * Lite message type whose only behavior is handleMethod, which answers the message runtime's
 * requests for initialization state, message info, a new instance, a builder, the default instance
 * and a parser. One default instance is created and registered when the class loads, and the
 * builder and message info are built around it. Any other request throws
 * UnsupportedOperationException.
 */
package ir.tapsell.plus;

public final class ProtoMessage extends LiteMessage {
  public static final int KIND_ONE = 1;

  public static final int KIND_TWO = 2;

  /**
   * Volatile so that the double-checked lazy creation in GET_PARSER shows other threads a fully
   * built parser.
   */
  private static volatile MessageParser parser;

  private static final ProtoMessage DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ProtoMessage();
    registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
  }

  private int bitField0;

  private int bitField1;

  private int bitField2;

  public ProtoMessage() {
  }

  // Dispatches the message operation that the method names.
  @Override
  public final Object handleMethod(MethodKind method, LiteMessage message) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        {
          Object[] objects = {"", "", ""};
          return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case NEW_MUTABLE_INSTANCE:
        return new ProtoMessage();
      case NEW_BUILDER:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          MessageParser current = parser;
          if (current == null) {
            synchronized (ProtoMessage.class) {
              // Read again under the class lock so that only the first thread to get here creates
              // the parser and later threads reuse it.
              current = parser;
              if (current == null) {
                current = new DefaultParser();
                parser = current;
              }
            }
          }
          return current;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

}
