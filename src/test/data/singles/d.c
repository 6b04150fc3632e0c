int e;
int f;
int g;
