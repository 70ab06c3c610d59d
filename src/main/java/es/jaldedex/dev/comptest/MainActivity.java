/*
 * Shows the main menu and, from three public click handlers, starts one test each: Elegir for the
 * couple test, Famosos for the celebrity quizzes and Desarrollador for the developer quiz.
 */
package es.jaldedex.dev.comptest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/**
 * Menú principal: abre cada uno de los tres tests
 *
 */
public class MainActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's first three children are the buttons for test1, test2 and test3, in that
        // order, since MainActivityTest clicks them by position.
        setContentView(R.layout.activity_main);
    }

    //Test de compatibilidad entre dos personas
    public void test1(View view) {
        startActivity(new Intent(getApplicationContext(), Elegir.class));
    }

    //Test de compatibilidad con famosos
    public void test2(View view) {
        startActivity(new Intent(getApplicationContext(), Famosos.class));
    }

    //Test de compatibilidad con el desarrollador
    public void test3(View view) {
        startActivity(new Intent(getApplicationContext(), Desarrollador.class));
    }
}
