package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * The stand-in server's pictures, such as a push notification's image URL names: {@code /images/notice.png}
 * answers a PNG drawn here (96×64, the college blue with a white band); other names under
 * {@code /images/} are not found (see {@link StandInServer}: a {@code byte[]} answer goes out as a PNG).
 */
class ImageRest {

    static final int WIDTH = 96;
    static final int HEIGHT = 64;

    private final StandInServer server;

    ImageRest(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.on("/images/notice.png", request -> notice());
    }

    private static byte[] notice() {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x1565C0));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.setColor(Color.WHITE);
        g.fillRect(0, HEIGHT / 3, WIDTH, HEIGHT / 3);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
