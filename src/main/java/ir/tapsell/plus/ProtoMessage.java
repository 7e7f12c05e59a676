package ir.tapsell.plus;

public final class ProtoMessage extends LiteMessage {
  public static final int KIND_ONE = 1;

  public static final int KIND_TWO = 2;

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

  // Dispatches the message operations selected by the method's ordinal.
  @Override
  public final Object handleMethod(MethodKind method, LiteMessage message) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = {"", "", ""};
          return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new ProtoMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser current = parser;
          if (current == null) {
            synchronized (ProtoMessage.class) {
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
