package es.jaldedex.dev.comptest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Clase de las preguntas del segundo test
 *
 */
public class JustinBieber extends ActionBarActivity {

    //Deckare arraylist que almacene lac arrays de las preguntas
    private ArrayList<String[]> bateria = new ArrayList<String[]>();

    //Contador de preguntas
    private int contador = 0;
    //Contador de la puntuación del test
    private int puntuacion = 0;

    /**
     * Holds "1", "2" or "3" from index 4 of the current question. Only these literals are compared
     * in esCorecta.
     */
    private String respCorrecta = "";
    private String respuesta1 = "";
    private String respuesta2 = "";
    private String respuesta3 = "";

    //Cada String[] tiene: Pregunta, Respuesta 1, Respuesta 2, Respuesta 3, Correcta
    //En correcta se almacena el valor 1, 2 o 3 para saber que respuesta será la correcta
    private String[] p1 = { "     ¿Qué gama de colores te gusta más?   ", "Rojos", "Verdes", "Azules", "3" };
    private String[] p2 = { "¿Practicas algún tipo de actividad física o deporte con regularidad?", "Sí", "No", "NS/NC", "1" };
    private String[] p3 = { "             ¿Tienes alguna mascota?             ", "Sí", "No", "NS/NC", "1" };
    private String[] p4 = { "          ¿De qué color tienes el pelo?           ", "Rubio", "Moreno", "Pelirrojo", "2" };
    private String[] p5 = { "¿A cuál de las siguientes cosas le tienes más miedo?", "Fantasmas", "Arañas", "NS/NC", "2" };
    private String[] p6 = { "               ¿Te gusta el bacon?                ", "Sí", "No", "NS/NC", "1" };
    private String[] p7 = { "     ¿Te preocupas por la apariencia física?  ", "Sí", "No", "NS/NC", "1" };
    private String[] p8 = { "¿Qué comida de las siguientes te gusta más?", "Carne", "Pescado", "Pasta", "3" };
    private String[] p9 = { "¿Consideras que tienes un gran sentido del humor?", "Sí", "No", "NS/NC", "1" };
    private String[] p10 = { "¿Te gusta la comida rápida o 'comida basura'?", "Sí", "No", "NS/NC", "1" };
    private String[] p11 = { "¿Sientes curiosidad por saber lo que los demás piensan de ti?", "Sí", "No", "NS/NC", "1" };
    private String[] p12 = { "¿Has tenido más de tres relaciones sentimentales?", "Sí", "No", "NS/NC", "2" };
    private String[] p13 = { "Cuando te gusta alguien, ¿qué haces normalmente?", "Le miro fijamente", "Le hablo", "Nada", "1" };
    private String[] p14 = { "¿Consideras el sexo fundamental en pareja?", "Sí", "No", "NS/NC", "2" };
    private String[] p15 = { "¿Te importaría tener una relación sentimental con una personalidad pública?", "Sí", "No", "NS/NC", "2"};

    /**
     * These are reassigned on every setPreguntas call and stay null until the first one.
     */
    private RadioButton r1;
    private RadioButton r2;
    private RadioButton r3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntas_test21);

        // The battery must be filled before the first draw, or no question is shown and r1–r3 stay
        // null.
        llenarBateria();
        setPreguntas();

        //Cargar el anuncio de la app
        AdView mAdView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    //Método para introducir las preguntas en el AL y poder barajarlas aleatoriamente
    private void llenarBateria() {
        bateria.add(p1);
        bateria.add(p2);
        bateria.add(p3);
        bateria.add(p4);
        bateria.add(p5);
        bateria.add(p6);
        bateria.add(p7);
        bateria.add(p8);
        bateria.add(p9);
        bateria.add(p10);
        bateria.add(p11);
        bateria.add(p12);
        bateria.add(p13);
        bateria.add(p14);
        bateria.add(p15);
    }

    /*Coger un número al azar entre el tamaño del Array para así coger una pregunta al azar
     y que cada vez sea diferente*/
    public int numeroAlAzar() {
        Random rand = new Random();
        // The result is in 0..size-1. nextInt throws when the list is empty, so callers check the
        // size first.
        return rand.nextInt(bateria.size());
    }

    public void setPreguntas() {
        // With 15 questions and 10 answered, 5 are left at the end, so this branch is always taken
        // in the normal flow.
        if (bateria.size() > 0) {
            int numAzar = numeroAlAzar();
            String[] pregunta = bateria.get(numAzar);

            //Asignar la pregunta y las respuestas a sus respectivos TextView y RadioButton
            TextView textoPregunta = (TextView) findViewById(R.id.respuesta21);
            textoPregunta.setText(pregunta[0]);

            respuesta1 = pregunta[1];
            respuesta2 = pregunta[2];
            respuesta3 = pregunta[3];
            respCorrecta = pregunta[4];

            r1 = (RadioButton) findViewById(R.id.respuesta1_21);
            r1.setText(respuesta1);

            r2 = (RadioButton) findViewById(R.id.respuesta2_21);
            r2.setText(respuesta2);

            r3 = (RadioButton) findViewById(R.id.respuesta3_21);
            r3.setText(respuesta3);
            // Each new question starts with no option checked.
            ((RadioGroup) r1.getParent()).clearCheck();

            // Removal by identity takes out the exact drawn array, so a question never repeats in
            // one run.
            bateria.remove(pregunta);
        }
    }

    /*Al acabar las 10 preguntas, el Intent fin21 pasará a la activity ResultadoFamosos*/
    public void test21siguiente(View view) {
		/*Comprobar si algún RadioButton está seleccionado mediante el método isChecked();
		 si ningún RadioButton es seleccionado se mostrará un Toast advirtiéndolo y
		 no pasará a la siguiente pregunta hasta que se seleccione alguna*/
        if (!r1.isChecked() && !r2.isChecked() && !r3.isChecked()) {
            Toast toast = Toast.makeText(this, "Elige una respuesta antes de continuar ☺", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            // This counts answered questions only; the warning branch leaves it unchanged.
            contador++;

            // Correct answer: 10 points. Wrong answer using the third option: 5 points. Anything
            // else: 0. Range 0 to 100 over ten answers. For example, 7 correct, 2 wrong third
            // options and 1 other wrong give 70 + 10 = 80.
            if (esCorecta()) {
                puntuacion += 10;
            }
            //Si no es la respuesta correcta y el usuario elige la respuesta 3, se le sumarán 5 puntos
            if (!esCorecta() && r3.isChecked()) {
                puntuacion += 5;
            }

            // The test ends after exactly 10 of the 15 questions.
            if (contador == 10) { //Pasan a la activity ResultadoFamosos al llegar a la pregunta 10
                Intent fin21 = new Intent(getApplicationContext(), ResultadoFamosos.class);

                //Pasar la puntuación a la clase ResultadoFamosos
                fin21.putExtra("PuntuaciónFam", puntuacion);
                startActivity(fin21);
                finish();
            } else {
                setPreguntas();
            }
        }
    }

    //Método para comprobar si el usuario ha acertado la pregunta
    public boolean esCorecta() {
        if ((respCorrecta == "1" && r1.isChecked()) || (respCorrecta == "2" && r2.isChecked())
                || (respCorrecta == "3" && r3.isChecked())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_preguntas_test21, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
