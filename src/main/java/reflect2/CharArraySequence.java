/*
 * CharSequence view over the chars field, which must be set before use; subSequence copies the
 * requested range into a new String.
 */
package reflect2;

class CharArraySequence implements CharSequence {
    char[] chars;

    @Override
    public char charAt(int index) {
        return chars[index];
    }

    @Override
    public int length() {
        return chars.length;
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
    }
}
