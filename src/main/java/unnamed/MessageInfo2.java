package unnamed;

// The numbers of a repeated enum field, as read.
public final class MessageInfo2 implements MessageEntries {
    public final int[] numbers;
    public final int size;

    public MessageInfo2(int[] numbers) {
        this.numbers = numbers;
        this.size = numbers.length;
    }

    public int getFieldNumber(int index) {
        return numbers[index];
    }
}
